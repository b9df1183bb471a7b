/*
 * Loads a list of pesquisaResponse items through PesquisaApi and publishes the result as a
 * Response in one LiveData holder. It uses the shared RetrofitService factory rather than building
 * a client for each call. The holder is created lazily by pesquisaObservables, and the callbacks
 * write to the backing field directly, so that property must be read before getPesquisa completes.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.PesquisaApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.pesquisaResponse

import retrofit2.Call
import retrofit2.Callback

class pesquisaViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mutableConsultaAgendamento: MutableLiveData<Response<List<pesquisaResponse>>>

    /**
     * Creates the holder on first read and returns the same instance afterwards, so one observer
     * sees each later load.
     */
    val pesquisaObservables: MutableLiveData<Response<List<pesquisaResponse>>> get() {
        if (!::mutableConsultaAgendamento.isInitialized) {
            mutableConsultaAgendamento = MutableLiveData()
        }
        return mutableConsultaAgendamento
    }

    fun getPesquisa() {
        val api = RetrofitService.createService(PesquisaApi::class.java)

        // The call runs asynchronously; on Android, Retrofit delivers callbacks on the main
        // thread, which allows setting value directly rather than posting it.
        api.listaServicos().enqueue(object : Callback<List<pesquisaResponse>> {
            override fun onResponse(
                call: Call<List<pesquisaResponse>>,
                response: retrofit2.Response<List<pesquisaResponse>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val mResponse: Response<List<pesquisaResponse>> = Response()
                        mResponse.data = response.body()
                        mResponse.message = response.message()
                        mResponse.resultCode = response.code()
                        mutableConsultaAgendamento.value = mResponse
                    } else {
                        // A non-2xx reply keeps its HTTP code and uses the error body text as the
                        // message, while exceptions below and network failures both become code 0
                        // with the generic string.
                        mutableConsultaAgendamento.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableConsultaAgendamento.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<List<pesquisaResponse>>, t: Throwable) {
                mutableConsultaAgendamento.value =
                    Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

        })

    }

}
