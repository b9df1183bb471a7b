/*
 * Asks the identity-provider service for a reliability value for a given token and publishes the
 * outcome as a Response<String> through a lazily created LiveData. getConfiabilidadeObservable
 * must be called before the callback of getConfiabilidade runs, because the callback writes the
 * lateinit field directly. Success carries the body, status and message. An HTTP error carries
 * null data, the code and the error body text. A failure with no response, or an exception while
 * handling one, carries code 0 and the generic error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.ServidorApi
import br.gov.sp.prodesp.pptdigital.model.Response

import retrofit2.Call
import retrofit2.Callback

class IDPViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mutableConfiabilidade: MutableLiveData<Response<String>>


    fun getConfiabilidadeObservable(): MutableLiveData<Response<String>> {
        if (!::mutableConfiabilidade.isInitialized) {
            mutableConfiabilidade = MutableLiveData()
        }
        return mutableConfiabilidade
    }


    /**
     * The token is passed unchanged to ServidorApi; the call is asynchronous, so this method
     * returns before any result is published.
     */
    fun getConfiabilidade(token: String) {
        val servidorApi = RetrofitService.createServiceIDP(ServidorApi::class.java)
        val call = servidorApi.getConfiabilidade(token)
        call.enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                // Exceptions raised here, such as while reading the error body, become the generic
                // code-0 outcome instead of escaping the callback.
                try {
                    if (response.isSuccessful) {
                        val okHttpResponse: Response<String> = Response()
                        okHttpResponse.data = response.body()
                        okHttpResponse.message = response.message()
                        okHttpResponse.resultCode = response.code()
                        mutableConfiabilidade.value = okHttpResponse
                    } else {
                        mutableConfiabilidade.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableConfiabilidade.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

                mutableConfiabilidade.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }


}
