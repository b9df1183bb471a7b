/*
 * Sends four requests through PontosCnhService (getValidadeCnh, solicitarSegundaViaCnh,
 * confirmarSegundaViaCnh, solicitarCNHDefinitiva) and publishes each outcome as a Response on its
 * own LiveData stream. A screen first reads the matching *Observable property, which creates the
 * backing MutableLiveData on first read. It then observes that stream and calls the get* method.
 * Each get* method builds a service through ServicePontosCnh, enqueues the call, and its callback
 * writes one Response into that same backing field. A success carries the data and HTTP status, an
 * HTTP error carries a server-error message, and resultCode 0 with a connection-error message
 * means no usable reply came.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.pontosCnh.PontosCnhService
import br.gov.sp.prodesp.poupatempodigital.data.pontosCnh.ServicePontosCnh
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cnh.BodyCNHDefinitiva
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.model.cnh.PesquisaSegundaViaCnhBody
import br.gov.sp.prodesp.poupatempodigital.model.cnh.SolicitarSegundaViaCNH
import br.gov.sp.prodesp.poupatempodigital.model.cnh.ValidadeCnh
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

/**
 * Keeps no request state besides the four streams. The Application from AndroidViewModel supplies
 * the string resources for error texts and the context handed to Utils.getServerError.
 */
class PesquisaSegundaViaCNHViewModel (application: Application): AndroidViewModel(application) {

    /**
     * Private, so validadeCnhObservable is the only way to create or reach this stream.
     */
    private lateinit var mutableLiveDataValidadeCnh: MutableLiveData<Response<ValidadeCnh>>
    /**
     * Public and settable from outside, as are the next two fields. Reassigning one after a screen
     * observes the getter's instance would send later results to an object nobody watches.
     */
    lateinit var mutableLiveSolicitarSegundaViaCNH: MutableLiveData<Response<SolicitarSegundaViaCNH>>
    lateinit var mutableLiveConfirmarSegundaViaCNH: MutableLiveData<Response<PesquisaSegundaViaCNH>>
    lateinit var mutableLiveSolicitarCNHDefinitiva: MutableLiveData<Response<PesquisaSegundaViaCNH>>

    /**
     * Creates the stream on first read and returns that same instance afterwards, so the observer
     * and the callback in getSolicitarSegundaViaCNH share one object. It must be read before that
     * method's callback runs.
     */
    val solicitarSegundaViaCNHObservable: MutableLiveData<Response<SolicitarSegundaViaCNH>>
        get() {

        if(!::mutableLiveSolicitarSegundaViaCNH.isInitialized){
            mutableLiveSolicitarSegundaViaCNH = MutableLiveData()
        }
        return mutableLiveSolicitarSegundaViaCNH
    }

    /**
     * Same lazy pattern as above; getValidadeCnh writes only to the field this getter creates.
     */
    val validadeCnhObservable: MutableLiveData<Response<ValidadeCnh>>
        get() {

        if(!::mutableLiveDataValidadeCnh.isInitialized){
            mutableLiveDataValidadeCnh = MutableLiveData()
        }
        return mutableLiveDataValidadeCnh
    }

    /**
     * Read this before calling getConfirmarSegundaViaCNH, whose callback writes straight to the
     * backing field.
     */
    val confirmarSegundaViaCNHObservable: MutableLiveData<Response<PesquisaSegundaViaCNH>>
        get() {
        if(!::mutableLiveConfirmarSegundaViaCNH.isInitialized){
            mutableLiveConfirmarSegundaViaCNH = MutableLiveData()
        }
        return mutableLiveConfirmarSegundaViaCNH
    }

    /**
     * Has the same PesquisaSegundaViaCNH type as the confirmation stream but is a separate object,
     * so observers of one never see the other's results.
     */
    val solicitarCNHDefinitivaObservable: MutableLiveData<Response<PesquisaSegundaViaCNH>>
        get() {
        if(!::mutableLiveSolicitarCNHDefinitiva.isInitialized){
            mutableLiveSolicitarCNHDefinitiva = MutableLiveData()
        }
        return mutableLiveSolicitarCNHDefinitiva
    }

    /**
     * Each call starts an independent request. Two quick calls yield two values on the stream, in
     * the order the replies arrive, which need not match the order sent.
     */
    fun getValidadeCnh(attestation: String, token: String, idAtendimento: String, cidId: String, cidCpf: String) {
        // A new service is built on every call. The first argument is the literal with the version
        // appended, e.g. a versionCode of 57 gives "Android/ppt/57"; trimming the literal changes
        // nothing. attestation and token lose surrounding whitespace, while the three ids go as
        // given.
        ServicePontosCnh.createService(PontosCnhService::class.java)
            .getValidadeCnh("Android/ppt/".trim() + Constantes.versionCode, attestation.trim(), token.trim(), idAtendimento, cidId, cidCpf).enqueue(object : Callback<ValidadeCnh> {
                override fun onResponse(call: Call<ValidadeCnh>, response: retrofit2.Response<ValidadeCnh>) {
                    try {
                        // isSuccessful is true only for statuses 200 to 299, so a 3xx or 4xx reply
                        // takes the else branch.
                        if (response.isSuccessful) {
                            val result = Response<ValidadeCnh>()
                            // body() can be null even on success, e.g. a 204 with no content, so
                            // observers must check data and not rely on resultCode alone.
                            result.data = response.body()
                            // This is the HTTP reason phrase of the status line, not text taken
                            // from the response body.
                            result.message = response.message()
                            result.resultCode = response.code()
                            // Assigning value directly rather than using postValue expects this
                            // callback to run on the main thread.
                            mutableLiveDataValidadeCnh.value = result
                        } else {
                            // Keeps the real status, e.g. 401, and turns the raw error body into a
                            // message through Utils.getServerError. If errorBody() is null, null
                            // is what gets passed.
                            mutableLiveDataValidadeCnh.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Throwable) {
                        // Reached when building the result throws, e.g. when reading the error
                        // body fails. resultCode 0 is the same value onFailure uses, so observers
                        // can treat "no usable reply" as one case.
                        mutableLiveDataValidadeCnh.value = Response(
                            data = null,
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                // Runs when no HTTP response was obtained, such as a timeout, no network or a
                // cancelled call, and also when Retrofit cannot convert the body. The Throwable
                // itself is not kept.
                override fun onFailure(call: Call<ValidadeCnh?>, t: Throwable) {
                    mutableLiveDataValidadeCnh.value = Response(
                            null,
                        0,
                            getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            })
    }

    /**
     * numeroImovel is passed to the service as an Int; cep as its digits, so a leading zero stays.
     */
    fun getSolicitarSegundaViaCNH(
        attestation: String,
        token: String,
        idAtt: String,
        idCid: String,
        dataNascimento: String,
        categoriaCnh: String,
        numeroImovel: Int,
        cep: String
    ) {
        // Arguments follow the same handling as getValidadeCnh: only attestation and token are
        // trimmed, and dataNascimento, categoriaCnh and the ids are sent as given.
        ServicePontosCnh.createService(PontosCnhService::class.java)
            .solicitarSegundaViaCnh("Android/ppt/".trim() + Constantes.versionCode, attestation.trim(), token.trim(), idAtt, idCid, dataNascimento, categoriaCnh, numeroImovel, cep).enqueue(object : Callback<SolicitarSegundaViaCNH> {
                override fun onResponse(call: Call<SolicitarSegundaViaCNH>,response: retrofit2.Response<SolicitarSegundaViaCNH>) {
                    try {
                        // Both branches mirror getValidadeCnh, so a 2xx with an empty body still
                        // arrives as a Response whose data is null.
                        if (response.isSuccessful) {
                            val result = Response<SolicitarSegundaViaCNH>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableLiveSolicitarSegundaViaCNH.value = result
                        } else {
                            mutableLiveSolicitarSegundaViaCNH.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = Utils.getServerError(getApplication(), response.errorBody()?.string())
                            )
                        }
                    } catch (e: Throwable) {
                        mutableLiveSolicitarSegundaViaCNH.value = Response(
                                data = null,
                                resultCode = 0,
                                message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                            )
                    }
                }
                // Connection failures and undecodable bodies both end here with resultCode 0 and
                // the generic connection message.
                override fun onFailure(call: Call<SolicitarSegundaViaCNH?>, t: Throwable) {
                    mutableLiveSolicitarSegundaViaCNH.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            })
    }

    /**
     * Sends body as the request payload. The reply type matches getCNHDefinitiva, but results go
     * only to the confirmation stream.
     */
    fun getConfirmarSegundaViaCNH(attestation: String, token: String, idAtt: String, idCid: String, body: PesquisaSegundaViaCnhBody) {
        ServicePontosCnh.createService(PontosCnhService::class.java)
            .confirmarSegundaViaCnh("Android/ppt/".trim() + Constantes.versionCode, attestation.trim(), token.trim(), idAtt, idCid, body).enqueue(object : Callback<PesquisaSegundaViaCNH> {
                override fun onResponse(call: Call<PesquisaSegundaViaCNH>, response: retrofit2.Response<PesquisaSegundaViaCNH>) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<PesquisaSegundaViaCNH>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableLiveConfirmarSegundaViaCNH.value = result
                        } else {
                            mutableLiveConfirmarSegundaViaCNH.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = Utils.getServerError(getApplication(), response.errorBody()?.string())
                            )
                        }
                    } catch (e: Exception) {
                        // This catch takes Exception, whereas the other three take Throwable, so
                        // an Error thrown above is not turned into a resultCode 0 value here.
                        mutableLiveConfirmarSegundaViaCNH.value = Response(
                                data = null,
                                resultCode = 0,
                                message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                            )
                    }
                }

                // Same resultCode 0 convention as the other failure callbacks, so one observer
                // routine can serve every stream.
                override fun onFailure(call: Call<PesquisaSegundaViaCNH?>, t: Throwable) {
                    mutableLiveConfirmarSegundaViaCNH.value = Response (
                            null,
                            0,
                            getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            })
    }

    /**
     * Posts to mutableLiveSolicitarCNHDefinitiva, which solicitarCNHDefinitivaObservable must
     * have created first.
     */
    fun getCNHDefinitiva(attestation: String, token: String, idAtt: String, idCid: String, body: BodyCNHDefinitiva) {
        // Same construction as the other calls: body goes as the payload, and the ids are passed
        // untrimmed.
        ServicePontosCnh.createService(PontosCnhService::class.java)
            .solicitarCNHDefinitiva("Android/ppt/".trim() + Constantes.versionCode, attestation.trim(), token.trim(), idAtt, idCid, body).enqueue(object : Callback<PesquisaSegundaViaCNH> {
                override fun onResponse(call: Call<PesquisaSegundaViaCNH>, response: retrofit2.Response<PesquisaSegundaViaCNH>) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<PesquisaSegundaViaCNH>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableLiveSolicitarCNHDefinitiva.value = result
                        } else {
                            // An error status such as 500 keeps its code while data stays null.
                            // Observers should branch on data or resultCode, since the message
                            // text varies with what the server sent.
                            mutableLiveSolicitarCNHDefinitiva.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = Utils.getServerError(getApplication(), response.errorBody()?.string())
                            )
                        }
                    } catch (e: Throwable) {
                        mutableLiveSolicitarCNHDefinitiva.value = Response(
                                data = null,
                                resultCode = 0,
                                message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                            )
                    }
                }

                // Every case where the server could not be reached ends here with resultCode 0 and
                // the shared connection-error text from resources.
                override fun onFailure(call: Call<PesquisaSegundaViaCNH?>, t: Throwable) {
                    mutableLiveSolicitarCNHDefinitiva.value = Response (
                        null,
                        0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            })
    }
}
