/*
 * Looks up a user's CNH second-copy requests and cancels one through the MeusPedidosApi endpoints,
 * publishing each outcome through LiveData. Each method gets a new service from
 * MeusPedidosService, enqueues the call and, in the callback, wraps the result in the app's model
 * Response before setting it on the matching LiveData. Success, HTTP error, exception and network
 * failure each end by setting a value, with onFailure reporting code 0. The callbacks write the
 * backing fields directly, so the matching observable must be read before the response arrives.
 */
package br.gov.sp.prodesp.poupatempodigital.data.meuspedidos

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.meuspedidos.SegundaViaCnhResponse
import br.gov.sp.prodesp.pptdigital.util.Constantes

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConsultaMeusPedidos(application: Application) : AndroidViewModel(application) {

    private lateinit var mutableLiveDataSolicitar: MutableLiveData<br.gov.sp.prodesp.poupatempodigital.model.Response<SegundaViaCnhResponse>>
    private lateinit var mutableLiveCnhDelete: MutableLiveData<br.gov.sp.prodesp.poupatempodigital.model.Response<Void>>

    /**
     * Creates the LiveData on first read and returns that same instance afterwards, so all
     * observers share one stream.
     */
    val meusPedidosObservable: MutableLiveData<br.gov.sp.prodesp.poupatempodigital.model.Response<SegundaViaCnhResponse>>
        get() {
            if (!::mutableLiveDataSolicitar.isInitialized) {
                mutableLiveDataSolicitar = MutableLiveData()
            }
            return mutableLiveDataSolicitar
        }

    val cnhDeleObservable: MutableLiveData<br.gov.sp.prodesp.poupatempodigital.model.Response<Void>>
        get() {
            if (!::mutableLiveCnhDelete.isInitialized) {
                mutableLiveCnhDelete = MutableLiveData()
            }
            return mutableLiveCnhDelete
        }

    /**
     * attestation goes out as X-User-Ppt, accessToken as Authorization, and dataNascimento in the
     * URL path; the User-Agent is "Android/ppt/" plus the version code, e.g. "Android/ppt/57".
     */
    fun getDadosMeusPedidos(attestation: String, accessToken: String, idAtt: String, idCid: String, dataNascimento: String) {

        val callConsulta = MeusPedidosService.createService(MeusPedidosApi::class.java)
            .consultaSegundaViaCnh(
                "Android/ppt/" + Constantes.getVersionCode(), attestation, accessToken, idAtt, idCid, dataNascimento
            )

        // Retrofit on Android runs these callbacks on the main thread, which assigning value
        // requires.
        callConsulta.enqueue(object : Callback<SegundaViaCnhResponse> {
            override fun onResponse(
                call: Call<SegundaViaCnhResponse>,
                response: Response<SegundaViaCnhResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val telaResultado = br.gov.sp.prodesp.poupatempodigital.model.Response<SegundaViaCnhResponse>()
                        telaResultado.data = response.body()
                        telaResultado.message = response.message()
                        telaResultado.resultCode = response.code()
                        mutableLiveDataSolicitar.value = telaResultado
                    } else {
                        mutableLiveDataSolicitar.value =
                            br.gov.sp.prodesp.poupatempodigital.model.Response(
                                response.body(),
                                response.code(),
                                response.errorBody()?.string()
                            )
                    }
                } catch (e: Exception) {
                    // Code 0 here and in onFailure tells observers that no usable HTTP answer
                    // arrived.
                    mutableLiveDataSolicitar.value =
                        br.gov.sp.prodesp.poupatempodigital.model.Response(
                            null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                }
            }

            override fun onFailure(call: Call<SegundaViaCnhResponse>, t: Throwable) {
                mutableLiveDataSolicitar.value =
                    br.gov.sp.prodesp.poupatempodigital.model.Response(
                        null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }
        })
    }

    /**
     * The cancel call has no body, so observers tell success from failure only by the result code,
     * e.g. 200 versus 404, with the HTTP reason phrase as message.
     */
    fun delete2viaCnh(attestation: String, accessToken: String, idAtt: String, idCid: String, cnh: String) {

        val callExcluir = MeusPedidosService.createService(MeusPedidosApi::class.java)
            .cancelaSegundaViaCnh(
                "Android/ppt/" + Constantes.getVersionCode(), attestation, accessToken, idAtt, idCid, cnh
            )

        callExcluir.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                try {
                    if (response.isSuccessful) {
                        mutableLiveCnhDelete.value = br.gov.sp.prodesp.poupatempodigital.model.Response(
                            null, response.code(), response.message()
                        )
                    } else {
                        mutableLiveCnhDelete.value = br.gov.sp.prodesp.poupatempodigital.model.Response(
                            null, response.code(), response.message()
                        )
                    }
                } catch (e: Exception) {
                    // Keeps the response's status code even here, pairing it with the generic
                    // error text.
                    mutableLiveCnhDelete.value = br.gov.sp.prodesp.poupatempodigital.model.Response(
                        null, response.code(), getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                mutableLiveCnhDelete.value = br.gov.sp.prodesp.poupatempodigital.model.Response(
                    null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )
            }
        })
    }
}
