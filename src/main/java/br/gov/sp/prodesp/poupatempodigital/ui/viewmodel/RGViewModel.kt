/*
 * Sends three RG-related requests to a remote service and publishes each outcome as a Response
 * through its own LiveData, for a screen to observe. Each public method builds an RgService from
 * ServiceRG and enqueues an asynchronous Retrofit call. Its callback turns HTTP success, an HTTP
 * error, a thrown exception or a transport failure into a Response holding data, a result code and
 * a message. The three request paths share only the application context used for strings. The
 * callbacks write straight into the lateinit backing fields, so the matching observable getter
 * must be read before a response arrives.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.RgService
import br.gov.sp.prodesp.poupatempodigital.data.ServiceRG
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRg
import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRgBody
import br.gov.sp.prodesp.poupatempodigital.model.rg.StatusPedido
import br.gov.sp.prodesp.poupatempodigital.model.rg.StatusPedidoBody
import br.gov.sp.prodesp.poupatempodigital.model.rg.TelefonePesquisa
import br.gov.sp.prodesp.poupatempodigital.model.rg.TelefonePesquisaBody
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

class RGViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing stores created on the first read of the matching observable property; each holds
     * only the latest result of its request type.
     */
    private lateinit var mutableLiveTelefonePesquisa: MutableLiveData<Response<TelefonePesquisa>>
    private lateinit var mutableLiveStatusPedido: MutableLiveData<Response<StatusPedido>>
    private lateinit var mutableLiveSolicitaRg: MutableLiveData<Response<SolicitaRg>>

    /**
     * Creates the LiveData on first read, so observers registered before or after a request see
     * the same instance; later reads return it unchanged.
     */
    val telefonePesquisaObservable: MutableLiveData<Response<TelefonePesquisa>>
        get() {
            if (!::mutableLiveTelefonePesquisa.isInitialized) {
                mutableLiveTelefonePesquisa = MutableLiveData()
            }
            return mutableLiveTelefonePesquisa
        }

    val statusPedidoObservable: MutableLiveData<Response<StatusPedido>>
        get() {
            if (!::mutableLiveStatusPedido.isInitialized) {
                mutableLiveStatusPedido = MutableLiveData()
            }
            return mutableLiveStatusPedido
        }

    val solicitaRgObservable: MutableLiveData<Response<SolicitaRg>>
        get() {
            if (!::mutableLiveSolicitaRg.isInitialized) {
                mutableLiveSolicitaRg = MutableLiveData()
            }
            return mutableLiveSolicitaRg
        }

    /**
     * Looks up data for a phone; the outcome arrives later on telefonePesquisaObservable, not as a
     * return value.
     */
    fun getTelefonePesquisa(
            attestation: String,
            accessToken: String,
            idAtt: String,
            idCid: String,
            body: TelefonePesquisaBody
    ) {
        // Each call builds its own service through ServiceRG; the view model keeps no service
        // between calls.
        val rgService = ServiceRG.createService(RgService::class.java)
        // The first argument is built by concatenation, so a versionCode of 57 gives
        // "Android/ppt/57"; the other arguments are passed through unchanged.
        rgService.telefonePesquisa("Android/ppt/" + Constantes.versionCode, attestation, body, accessToken, idAtt, idCid)
                .enqueue(object : Callback<TelefonePesquisa> {
                    override fun onResponse(call: Call<TelefonePesquisa>, response: retrofit2.Response<TelefonePesquisa>) {
                        try {
                            // On a 2xx status, resultCode is the HTTP status (for example 200) and
                            // message is the HTTP reason phrase; data can be null if there was no
                            // body.
                            if (response.isSuccessful) {
                                val telefonePesquisa = Response<TelefonePesquisa>()
                                telefonePesquisa.data = response.body()
                                telefonePesquisa.message = response.message()
                                telefonePesquisa.resultCode = response.code()
                                mutableLiveTelefonePesquisa.setValue(telefonePesquisa)
                            } else {
                                // A 400 ignores the server's body and is reported with resultCode
                                // 0 and the msg_erro_telefone_nao_cadastrado text. By code alone
                                // it looks the same as the exception and failure cases, which also
                                // use 0.
                                if (response.code() == 400) {
                                    mutableLiveTelefonePesquisa.value = Response(data = null, resultCode = 0, message = getApplication<Application>().getString(R.string.msg_erro_telefone_nao_cadastrado))
                                } else {

                                    // Any other error code is kept as resultCode. The error body
                                    // is read once as a string and passed to Utils.getServerError;
                                    // if that returns null, the msg_erro_rg_nao_encontrado text is
                                    // used instead.
                                    mutableLiveTelefonePesquisa.value = Response(
                                            data = null, resultCode = response.code(), message = Utils.getServerError(getApplication<Application>(), response.errorBody()?.string())
                                                    ?: getApplication<Application>().resources.getString(R.string.msg_erro_rg_nao_encontrado)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while building the result, such as while
                            // reading the error body, still publishes a Response with resultCode
                            // 0.
                            mutableLiveTelefonePesquisa.setValue(Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_rg_nao_encontrado)))
                        }
                    }

                    // Transport-level problems such as no connection or a timeout arrive here
                    // instead of onResponse. They are reported with resultCode 0 and the
                    // connection-error text.
                    override fun onFailure(call: Call<TelefonePesquisa>, t: Throwable) {
                        mutableLiveTelefonePesquisa.setValue(Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)))
                    }
                })
    }

    /**
     * Same flow as getTelefonePesquisa, publishing to statusPedidoObservable, but with no special
     * case for 400.
     */
    fun getStatusPedido(
            attestation: String,
            accessToken: String,
            idAtt: String,
            idCid: String,
            body: StatusPedidoBody
    ) {
        val rgService = ServiceRG.createService(RgService::class.java)
        rgService.statusPedido("Android/ppt/" + Constantes.versionCode, attestation, body, accessToken, idAtt, idCid)
                .enqueue(object : Callback<StatusPedido> {
                    override fun onResponse(call: Call<StatusPedido>, response: retrofit2.Response<StatusPedido>) {
                        try {
                            if (response.isSuccessful) {
                                val statusPedido = Response<StatusPedido>()
                                statusPedido.data = response.body()
                                statusPedido.message = response.message()
                                statusPedido.resultCode = response.code()
                                mutableLiveStatusPedido.setValue(statusPedido)
                            } else {
                                // Unlike the phone lookup, this path has no fallback text; message
                                // is whatever Utils.getServerError returns.
                                mutableLiveStatusPedido.value = Response(
                                        data = null, resultCode = response.code(), message = Utils.getServerError(getApplication<Application>(), response.errorBody()?.string())
                                )
                            }
                        } catch (e: Exception) {
                            // Here an exception maps to the connection-error text, not to the
                            // msg_erro_rg_nao_encontrado text the phone lookup uses.
                            mutableLiveStatusPedido.setValue(Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)))
                        }
                    }

                    override fun onFailure(call: Call<StatusPedido>, t: Throwable) {
                        mutableLiveStatusPedido.setValue(Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)))
                    }
                })
    }

    /**
     * Submits an RG request and publishes the outcome to solicitaRgObservable; success, error
     * body, exception and failure are handled as in getStatusPedido.
     */
    fun getSolicitaRg(
            attestation: String,
            accessToken: String,
            idAtt: String,
            idCid: String,
            body: SolicitaRgBody
    ) {
        val rgService = ServiceRG.createService(RgService::class.java)
        rgService.solicitarRg("Android/ppt/" + Constantes.versionCode, attestation, body, accessToken, idAtt, idCid)
                .enqueue(object : Callback<SolicitaRg> {
                    override fun onResponse(call: Call<SolicitaRg>, response: retrofit2.Response<SolicitaRg>) {
                        try {
                            if (response.isSuccessful) {
                                val solicitaRg = Response<SolicitaRg>()
                                solicitaRg.data = response.body()
                                solicitaRg.message = response.message()
                                solicitaRg.resultCode = response.code()
                                mutableLiveSolicitaRg.setValue(solicitaRg)
                            } else {
                                mutableLiveSolicitaRg.value = Response(
                                        data = null, resultCode = response.code(), message = Utils.getServerError(getApplication<Application>(), response.errorBody()?.string())
                                )
                            }
                        } catch (e: Exception) {
                            mutableLiveSolicitaRg.setValue(Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)))
                        }
                    }

                    override fun onFailure(call: Call<SolicitaRg>, t: Throwable) {
                        mutableLiveSolicitaRg.setValue(Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)))
                    }
                })
    }

}
