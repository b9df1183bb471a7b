/*
 * Gives the UI CPTM line data from two sources: the local store through CptmRepository, and a
 * remote list fetched with CptmService. Local reads and saves are passed straight to the
 * repository. getLinhas enqueues an asynchronous call and wraps its outcome in a Response set on
 * the lazily created linhaObservable, whose getter must have run before the callback writes to it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.cptm.CptmService
import br.gov.sp.prodesp.poupatempodigital.data.cptm.ServiceCptm
import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.repository.CptmRepository
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback

class LinhaCptmViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: CptmRepository
    private lateinit var mutableLiveLinha: MutableLiveData<Response<ArrayList<TbCptm>>>

    val linhaObservable: MutableLiveData<Response<ArrayList<TbCptm>>>
        get() {
            if (!::mutableLiveLinha.isInitialized)
                mutableLiveLinha = MutableLiveData()

            return mutableLiveLinha
        }

    /**
     * Assigned here because repository is a val declared without an initializer; the instance
     * comes from CptmRepository.getInstance with the application.
     */
    init {
        this.repository = CptmRepository.getInstance(application)
    }

    /**
     * Delegates to the repository and returns its LiveData for the citizen id unchanged.
     */
    fun getLinhaCptm(cidadaoId: String): LiveData<TbCptm> {
        return repository.getListaCptm(cidadaoId)
    }

    /**
     * Returns the record directly instead of through LiveData, so the caller has the value when
     * the call returns.
     */
    fun getLinhaCptmSync(cidadaoId: String): TbCptm {
        return repository.getListaCptmSync(cidadaoId)
    }

    /**
     * Passes the record to the repository and returns its Long result unchanged.
     */
    fun save(tbCptm: TbCptm): Long {
        return repository.save(tbCptm)
    }

    /**
     * Fetches the line list for the given credentials and ids and publishes it to linhaObservable.
     */
    fun getLinhas(attestation: String, token: String, idAtt: String, idCid: String) {

        ServiceCptm.createService<CptmService>(CptmService::class.java)
                .linha("Android/ppt/" + Constantes.versionCode, attestation, token, idAtt, idCid)
                .enqueue(object : Callback<ArrayList<TbCptm>> {
                    override fun onResponse(call: Call<ArrayList<TbCptm>>, response: retrofit2.Response<ArrayList<TbCptm>>) {
                        try {
                            if (response.isSuccessful()) {
                                val resultado = Response<ArrayList<TbCptm>>()
                                resultado.data = response.body()
                                resultado.message = response.message()
                                resultado.resultCode = response.code()
                                mutableLiveLinha.setValue(resultado)
                            } else {
                                // For a non-2xx answer, the error body, or null, becomes a user
                                // message through Utils.getServerError, and the HTTP code is kept.
                                mutableLiveLinha.setValue(Response<ArrayList<TbCptm>>(
                                    null,
                                    response.code(),
                                    Utils.getServerError(getApplication(), response.errorBody()?.string())))
                            }
                        } catch (t: Exception) {
                            // Unlike AtestadoViewModel, an exception after a 2xx answer reports
                            // code 0, as onFailure does. After an error answer it keeps the HTTP
                            // code, for example 500. Only Exception is caught here, not every
                            // Throwable.
                            mutableLiveLinha.setValue(Response<ArrayList<TbCptm>>(
                                null,
                                if (response.isSuccessful()) 0 else response.code(),
                                getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)))
                        }

                    }

                    // No HTTP response is available, so the result carries code 0 with the generic
                    // connection message.
                    override fun onFailure(call: Call<ArrayList<TbCptm>>, t: Throwable) {
                        mutableLiveLinha.setValue(Response<ArrayList<TbCptm>>(
                            null,
                            0,
                            getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)))
                    }
                })
    }
}
