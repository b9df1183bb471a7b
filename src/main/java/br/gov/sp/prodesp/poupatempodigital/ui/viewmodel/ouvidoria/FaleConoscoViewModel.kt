/*
 * Fetches the list of manifestation types and submits a manifestation through the
 * FaleConoscoService Retrofit interface, exposing each outcome as a Response in its own LiveData.
 * A screen first obtains an observable, which creates its backing field, then starts the matching
 * request, and the asynchronous callback later sets that field's value. Both requests map results
 * the same way: a success, an HTTP error with its status, or code 0 for any local failure.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.ouvidoria

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.ouvidoria.FaleConoscoService
import br.gov.sp.prodesp.poupatempodigital.data.ouvidoria.ServiceFaleConosco
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.ManifestacaoFaleConosco
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.TipoManifestacao
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

class FaleConoscoViewModel(application: Application): AndroidViewModel(application){

    /**
     * Created only by tipoManifestacaoObservable; the callbacks write to this field directly, so
     * that getter must run before getTipoManifestacao's response arrives.
     */
    private lateinit var mutableLiveTipoManifestacao: MutableLiveData<Response<ArrayList<TipoManifestacao>>>
    private lateinit var mutableLiveEnviarManifestacao: MutableLiveData<Response<String>>

    /**
     * Returns the same instance on every call, so observers registered at different times share
     * one result stream.
     */
    val tipoManifestacaoObservable: MutableLiveData<Response<ArrayList<TipoManifestacao>>>
        get() {
        if(!::mutableLiveTipoManifestacao.isInitialized){
            mutableLiveTipoManifestacao = MutableLiveData()
        }
        return mutableLiveTipoManifestacao
    }

    /**
     * Same lazy creation as tipoManifestacaoObservable; call it before getEnviarManifestacao so
     * the callback has a field to write to.
     */
    fun getEnviarManifestacaoObservable() : MutableLiveData<Response<String>> {
        if(!::mutableLiveEnviarManifestacao.isInitialized){
            mutableLiveEnviarManifestacao = MutableLiveData()
        }
        return mutableLiveEnviarManifestacao
    }


    /**
     * Builds a service and enqueues the request without returning anything; the result arrives
     * only through tipoManifestacaoObservable.
     */
    fun getTipoManifestacao(attestation: String, token: String, idAtt: String, idCid: String){
        val restService = ServiceFaleConosco.createService(FaleConoscoService::class.java)
        // The first argument is Android/ppt followed by the app's version code, so version code 57
        // would send Android/ppt/57.
        val userCall = restService.tipoManifestacao("Android/ppt/${Constantes.versionCode}",attestation, token, idAtt, idCid)
        userCall.enqueue(object : Callback<ArrayList<TipoManifestacao>> {
            override fun onResponse(call: Call<ArrayList<TipoManifestacao>>, response: retrofit2.Response<ArrayList<TipoManifestacao>>) {
                try {
                    if (response.isSuccessful) {
                        // This local token is the wrapped result and shadows the token parameter;
                        // its data may be null even on a 2xx response.
                        val token = Response<ArrayList<TipoManifestacao>>()
                        token.data = response.body()
                        token.message = response.message()
                        token.resultCode = response.code()
                        mutableLiveTipoManifestacao.value = token
                    } else {
                        // Keeps the HTTP status, for example 404, but takes the message from
                        // Utils.getServerError applied to the error body, which is null if the
                        // server sent none.
                        mutableLiveTipoManifestacao.value = Response(null,response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                }catch (e: Exception){
                    // Any exception while mapping yields resultCode 0 and the generic
                    // connection-error text, the same shape onFailure produces, so observers can
                    // treat 0 as no usable server reply.
                    mutableLiveTipoManifestacao.value = Response(null, 0, getApplication<Application>().getResources().getString(R.string.msg_erro_conexao_servidor))
                }
            }
            // Called when no HTTP response was obtained, such as on a network error.
            override fun onFailure(call: Call<ArrayList<TipoManifestacao>>, t: Throwable) {
                mutableLiveTipoManifestacao.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }

    /**
     * Mirrors getTipoManifestacao, but it sends body and reports through
     * getEnviarManifestacaoObservable; on success, data holds the server's plain string reply.
     */
    fun getEnviarManifestacao(attestation: String, token: String, idAtt: String, idCid: String, body: ManifestacaoFaleConosco){
        val restService = ServiceFaleConosco.createService(FaleConoscoService::class.java)
        val userCall = restService.enviarManifestacao("Android/ppt/${Constantes.versionCode}",attestation, token, idAtt, idCid, body)
        userCall.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                try {
                    if (response.isSuccessful) {
                        val token = Response<String>()
                        token.data = response.body()
                        token.message = response.message()
                        token.resultCode = response.code()
                        mutableLiveEnviarManifestacao.value = token
                    } else {
                        mutableLiveEnviarManifestacao.value = Response(null,response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                }catch (e: Exception){
                    mutableLiveEnviarManifestacao.value = Response(null, 0, getApplication<Application>().getResources().getString(R.string.msg_erro_conexao_servidor))
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {
                // Uses the same code-0 convention as the type request.
                mutableLiveEnviarManifestacao.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }


}
