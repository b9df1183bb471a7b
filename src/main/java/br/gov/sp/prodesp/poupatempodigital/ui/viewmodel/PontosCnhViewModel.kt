/*
 * Serves TbPontosCnh records from two sources: a local repository and a remote service. The list
 * and save methods pass straight through to PontosCnhRepository. getPontosCnh calls the service
 * asynchronously and publishes each outcome on pontosCnhObservable as a Response wrapper. The
 * remote result is only published here, not saved; callers persist it through save.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.data.pontosCnh.PontosCnhService
import br.gov.sp.prodesp.poupatempodigital.data.pontosCnh.ServicePontosCnh
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.repository.PontosCnhRepository
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

class PontosCnhViewModel(application: Application) : AndroidViewModel(application) {


    private val repository : PontosCnhRepository = PontosCnhRepository.getInstance(application)

    private lateinit var mutableLivePontos: MutableLiveData<Response<TbPontosCnh>>
    /**
     * Creates the backing field on first read and returns the same instance afterwards.
     * getPontosCnh's callbacks use the field directly, so this property must be read before a
     * reply arrives.
     */
    val pontosCnhObservable: MutableLiveData<Response<TbPontosCnh>>
        get() {
            if (!::mutableLivePontos.isInitialized) {
                mutableLivePontos = MutableLiveData()
            }
            return mutableLivePontos
        }

    fun getListaPontosCnh(cidadaoId : String): LiveData<TbPontosCnh> {
        return repository.getListaPontosCnh(cidadaoId)
    }

    /**
     * Returns the record itself, or null, instead of a LiveData to observe.
     */
    fun getListaPontosCnhSync(cidadaoId : String): TbPontosCnh? {
        return repository.getListaPontosCnhSync(cidadaoId)
    }

    fun save(tbPontosCnh: TbPontosCnh) : Long {
        return repository.save(tbPontosCnh)
    }

    fun getPontosCnh(attestation: String, token: String, idAtt: String, idCid: String, numero: String, dataNascimento: String) {
        val userClient: PontosCnhService = ServicePontosCnh.createService(PontosCnhService::class.java)
        // numero and dataNascimento go as separate arguments rather than a body object. The first
        // argument joins a fixed prefix with the version code.
        val call = userClient.pontosCnh("Android/ppt/" + Constantes.getVersionCode(), attestation, token, idAtt,idCid, numero, dataNascimento)

            call.enqueue(object : Callback<TbPontosCnh?> {
            override fun onResponse(call: Call<TbPontosCnh?>,
                                    response: retrofit2.Response<TbPontosCnh?>
            ) {
                try {
                    if (response.isSuccessful) {
                        val resp: Response<TbPontosCnh> = Response()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        mutableLivePontos.value = resp
                    } else {
                        // Non-2xx replies keep the HTTP code, for example 401, with data null and
                        // a message built by Utils.getServerError from the error body text.
                        mutableLivePontos.value = Response(null, response.code(), Utils.getServerError(getApplication(), response.errorBody()?.string()))
                    }
                }catch (e: Exception){
                    mutableLivePontos.value = Response(null, 0,  getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor))
                }
            }

            override fun onFailure(call: Call<TbPontosCnh?>, t: Throwable) {
                // Transport failures report resultCode 0 with the same server connection message
                // as the caught exception above, so observers cannot tell the two apart from the
                // Response.
                mutableLivePontos.value = Response(null, 0, getApplication<Application>().getString(R.string.msg_erro_conexao_servidor))
            }
        })
    }
}
