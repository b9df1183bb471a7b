/*
 * Sends a PesquisaMatriculaBody to the remote service and publishes the outcome through one
 * LiveData. The caller first obtains the LiveData, then calls getPesquisaMatricula. Retrofit runs
 * the call asynchronously, and each outcome replaces the value with a Response wrapper. Errors
 * therefore reach observers as data with a null payload, a code and a message, never as
 * exceptions.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.matricula.MatriculaService
import br.gov.sp.prodesp.poupatempodigital.data.matricula.ServiceMatricula
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.matricula.PesquisaMatricula
import br.gov.sp.prodesp.poupatempodigital.model.matricula.PesquisaMatriculaBody
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

class PesquisaMatriculaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created lazily by the getter below. The callbacks write this field directly, so
     * getPesquisaMatriculaObservable must run before a reply arrives or the lateinit access
     * throws.
     */
    private lateinit var mutableLivePesquisaMatricula: MutableLiveData<Response<PesquisaMatricula>>
    fun getPesquisaMatriculaObservable(): MutableLiveData<Response<PesquisaMatricula>> {
            if (!::mutableLivePesquisaMatricula.isInitialized) {
                mutableLivePesquisaMatricula = MutableLiveData()
            }
            return mutableLivePesquisaMatricula
        }

    fun getPesquisaMatricula(attestation: String, token: String, idAtt: String, idCid: String, body: PesquisaMatriculaBody) {
        val userClient: MatriculaService =
                ServiceMatricula.createService(MatriculaService::class.java)

        val call = userClient.matricula("Android/ppt/".trim() + Constantes.getVersionCode(), attestation, token, idAtt,idCid, body)

        call.enqueue(object : Callback<PesquisaMatricula?> {
            override fun onResponse(call: Call<PesquisaMatricula?>,
                                    response: retrofit2.Response<PesquisaMatricula?>
            ) {
                try {
                    // A 200 reply yields the parsed body, the HTTP reason phrase and resultCode
                    // 200. A 404 takes the else branch with null data, resultCode 404 and a
                    // message from Utils.getServerError.
                    if (response.isSuccessful) {
                        val resp: Response<PesquisaMatricula> = Response()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        mutableLivePesquisaMatricula.value = resp
                    } else {
                        mutableLivePesquisaMatricula.value = Response(null, response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                }catch (e: Exception){
                    mutableLivePesquisaMatricula.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor))
                }
            }

            override fun onFailure(call: Call<PesquisaMatricula?>, t: Throwable) {
                // Transport failures also use resultCode 0, but with the internet error message
                // instead of the server connection message used for caught exceptions.
                mutableLivePesquisaMatricula.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_internet))
            }
        })
    }
}
