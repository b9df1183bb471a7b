/*
 * Runs a CDHU lookup, an agreement-conditions request and an agreement-boleto request through
 * Retrofit, and publishes each outcome into one of three LiveData holders that the screen
 * observes. Each request method builds a service from ServiceCdhu, adds an app-version string and
 * enqueues the call. Its callback then wraps either the body or an error message in a Response.
 * The observable getters create the holders lazily, but the callbacks write straight to the
 * backing fields, so a caller must read the matching observable before its request completes. Both
 * agreement requests send the same JSON body, built by buildJsonAcordoCdhu.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.cdhu.PesquisaCdhuService
import br.gov.sp.prodesp.poupatempodigital.data.cdhu.ServiceCdhu
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.AcordoCdhuResponse
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BodyAcordoCdhu
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BoletoAcordoCdhu
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.PesquisaCdhu
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class PesquisaCdhuViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing field for pesquisaCdhuObservable. Both getPesquisaCdhu and getDadosDevedorMutuario
     * publish into it, so an observer cannot tell which of the two produced a value.
     */
    private lateinit var mutableLivePesquisaCdhu: MutableLiveData<Response<PesquisaCdhu>>
    private lateinit var mutableLivePesquisaAcordoCdhu: MutableLiveData<Response<AcordoCdhuResponse>>
    private lateinit var mutableLiveBoletoAcordoCdhu: MutableLiveData<Response<BoletoAcordoCdhu>>

    /**
     * Creates the holder on first read and returns the same instance afterwards, so every observer
     * of this ViewModel shares one stream.
     */
    val pesquisaCdhuObservable: MutableLiveData<Response<PesquisaCdhu>>
        get() {
            if (!::mutableLivePesquisaCdhu.isInitialized) mutableLivePesquisaCdhu = MutableLiveData()
            return mutableLivePesquisaCdhu
        }

    /**
     * Same lazy creation as pesquisaCdhuObservable; this holder receives the results of
     * getCondicoesAcordoCdhu.
     */
    val pesquisaAcordoCdhuObservable: MutableLiveData<Response<AcordoCdhuResponse>>
        get() {
            if (!::mutableLivePesquisaAcordoCdhu.isInitialized) mutableLivePesquisaAcordoCdhu = MutableLiveData()
            return mutableLivePesquisaAcordoCdhu
        }

    /**
     * Same lazy creation again; this holder receives the results of getBoletoAcordoCdhu.
     */
    val boletoAcordoCdhuObservable: MutableLiveData<Response<BoletoAcordoCdhu>>
        get() {
            if (!::mutableLiveBoletoAcordoCdhu.isInitialized) mutableLiveBoletoAcordoCdhu = MutableLiveData()
            return mutableLiveBoletoAcordoCdhu
        }

    /**
     * Sends the borrower identifiers and credentials to the lookup endpoint and returns at once;
     * the answer arrives later through pesquisaCdhuObservable.
     */
    fun getPesquisaCdhu(attestation: String,
                        token: String,
                        idAtt: String,
                        idCid: String,
                        mutuario: String,
                        cpf: String,
                        dataNascimento: String) {

        val service = ServiceCdhu.createService(PesquisaCdhuService::class.java)
        // The version string is built by concatenation, so a versionCode of 57 gives
        // "Android/ppt/57".
        val appVersion = "Android/ppt/" + Constantes.versionCode

        val call = service.pesquisaCdhu(appVersion, attestation, token, idAtt, idCid, mutuario, cpf, dataNascimento)

        // The callbacks set value rather than calling postValue, which is only allowed on the main
        // thread, so they rely on Retrofit delivering callbacks there.
        call.enqueue(object : Callback<PesquisaCdhu> {
            override fun onResponse(call: Call<PesquisaCdhu>, response: retrofit2.Response<PesquisaCdhu>) {
                try {
                    // A 2xx status lands here. The body may still be null and is stored as is,
                    // together with the HTTP message and code.
                    if (response.isSuccessful) {
                        val resultado = Response<PesquisaCdhu>()
                        resultado.data = response.body()
                        resultado.message = response.message()
                        resultado.resultCode = response.code()
                        mutableLivePesquisaCdhu.value = resultado

                    } else {
                        // For a non-2xx status, the raw error-body text goes to
                        // Utils.getServerError to produce the message. The real HTTP code is kept,
                        // so observers can tell this case apart from a connection failure.
                        mutableLivePesquisaCdhu.value = Response(null, response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                } catch (e: Exception) {
                    // Any exception while building the result, for example while reading the error
                    // body, is reported as the generic connection error with code 0.
                    mutableLivePesquisaCdhu.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor))
                }

            }

            // Transport failures, such as a timeout or no connectivity, also yield code 0 and the
            // same generic message, matching the catch branch.
            override fun onFailure(call: Call<PesquisaCdhu>, t: Throwable) {
                mutableLivePesquisaCdhu.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }

    /**
     * Sends exactly the same request as getPesquisaCdhu, handles the reply the same way and
     * publishes into the same pesquisaCdhuObservable.
     */
    fun getDadosDevedorMutuario(attestation: String,
                                token: String,
                                idAtt: String,
                                idCid: String,
                                mutuario: String,
                                cpf: String,
                                dataNascimento: String) {

        val service = ServiceCdhu.createService(PesquisaCdhuService::class.java)
        val appVersion = "Android/ppt/" + Constantes.versionCode

        val call = service.pesquisaCdhu(appVersion, attestation, token, idAtt, idCid, mutuario, cpf, dataNascimento)

        call.enqueue(object : Callback<PesquisaCdhu> {
            override fun onResponse(call: Call<PesquisaCdhu>, response: retrofit2.Response<PesquisaCdhu>) {
                try {
                    if (response.isSuccessful) {
                        val resultado = Response<PesquisaCdhu>()
                        resultado.data = response.body()
                        resultado.message = response.message()
                        resultado.resultCode = response.code()
                        mutableLivePesquisaCdhu.value = resultado

                    } else {
                        mutableLivePesquisaCdhu.value = Response(null, response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                } catch (e: Exception) {
                    mutableLivePesquisaCdhu.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor))
                }

            }

            override fun onFailure(call: Call<PesquisaCdhu>, t: Throwable) {
                mutableLivePesquisaCdhu.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }

    /**
     * Sends the agreement body to the agreement-conditions endpoint and publishes the result
     * through pesquisaAcordoCdhuObservable. The success, HTTP-error and code-0 cases work as in
     * the lookup.
     */
    fun getCondicoesAcordoCdhu(attestation: String,
                               token: String,
                               idAtt: String,
                               idCid: String,
                               bodyAcordoCdhu: BodyAcordoCdhu) {

        val json = buildJsonAcordoCdhu(bodyAcordoCdhu)
        // Serializes the JSON object into a request body with the application/json media type.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())

        val service = ServiceCdhu.createService(PesquisaCdhuService::class.java)
        val appVersion = "Android/ppt/" + Constantes.versionCode

        val call = service.pesquisaAcordoCdhu(appVersion, attestation, token, idAtt, idCid, requestBody)

        call.enqueue(object : Callback<AcordoCdhuResponse> {
            override fun onResponse(call: Call<AcordoCdhuResponse>, response: retrofit2.Response<AcordoCdhuResponse>) {
                try {
                    if (response.isSuccessful) {
                        val resultado = Response<AcordoCdhuResponse>()
                        resultado.data = response.body()
                        resultado.message = response.message()
                        resultado.resultCode = response.code()
                        mutableLivePesquisaAcordoCdhu.value = resultado
                    } else {
                        mutableLivePesquisaAcordoCdhu.value = Response(null, response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                } catch (e: Exception) {
                    mutableLivePesquisaAcordoCdhu.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor))
                }

            }

            override fun onFailure(call: Call<AcordoCdhuResponse>, t: Throwable) {
                mutableLivePesquisaAcordoCdhu.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }
    /**
     * Builds the same JSON body as getCondicoesAcordoCdhu but sends it to the boleto endpoint,
     * publishing the result into boletoAcordoCdhuObservable.
     */
    fun getBoletoAcordoCdhu(attestation: String,
                               token: String,
                               idAtt: String,
                               idCid: String,
                               bodyAcordoCdhu: BodyAcordoCdhu) {
        val json = buildJsonAcordoCdhu(bodyAcordoCdhu)
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), json.toString())
        val service = ServiceCdhu.createService(PesquisaCdhuService::class.java)
        val appVersion = "Android/ppt/" + Constantes.versionCode

        val call = service.getBoletoAcordoCdhu(appVersion, attestation, token, idAtt, idCid, requestBody)

        call.enqueue(object : Callback<BoletoAcordoCdhu> {
            override fun onResponse(call: Call<BoletoAcordoCdhu>, response: retrofit2.Response<BoletoAcordoCdhu>) {
                try {
                    if (response.isSuccessful) {
                        val resultado = Response<BoletoAcordoCdhu>()
                        resultado.data = response.body()
                        resultado.message = response.message()
                        resultado.resultCode = response.code()
                        mutableLiveBoletoAcordoCdhu.value = resultado
                    } else {
                        // The HTTP code is kept here as well, while the catch and onFailure paths
                        // below use 0.
                        mutableLiveBoletoAcordoCdhu.value = Response(null, response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                } catch (e: Exception) {
                    mutableLiveBoletoAcordoCdhu.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor))
                }

            }

            override fun onFailure(call: Call<BoletoAcordoCdhu>, t: Throwable) {
                mutableLiveBoletoAcordoCdhu.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }

    /**
     * Builds a request object holding a single "conta" key, copied from the given body.
     */
    private fun buildJsonAcordoCdhu(bodyAcordoCdhu: BodyAcordoCdhu): JSONObject {
        val json = JSONObject()

        // If put throws a JSONException, the error is dropped and the object is returned without
        // "conta", so the request still goes out as an empty JSON object.
        try {
            json.put("conta", bodyAcordoCdhu.conta)
        } catch (e: JSONException) {
        }

        return json
    }
}
