/*
 * Requests a student card record from birth date, numeroRA and digitoRA, and publishes the outcome
 * through one LiveData. getListaCartAlunoObservables creates the holder lazily. getListaCartAluno
 * enqueues the Retrofit call and stores a Response wrapper with data, code and message for
 * success, HTTP error, exception or network failure alike. The getter has to be called before the
 * response arrives, because the callback writes to the backing field directly.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.StudentApi
import br.gov.sp.prodesp.pptdigital.data.StudentApi.RequestCartAluno
import br.gov.sp.prodesp.pptdigital.model.Response
import retrofit2.Call
import retrofit2.Callback

class CarteirinhaViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mutableListaCartAluno: MutableLiveData<Response<RequestCartAluno>>

    /**
     * Returns the same holder on every call after the first, so observers registered at different
     * times share it.
     */
    fun getListaCartAlunoObservables(): MutableLiveData<Response<RequestCartAluno>> {

        if(!::mutableListaCartAluno.isInitialized){
            mutableListaCartAluno = MutableLiveData()
        }

        return mutableListaCartAluno
    }



    fun getListaCartAluno(
        dataNas: String,
        numeroRA: String,
        digitoRA: String
    ) {
        val callback: Call<RequestCartAluno> = RetrofitService.createService(StudentApi::class.java).getCard(dataNas, numeroRA, digitoRA)

        callback.enqueue(object : Callback<RequestCartAluno> {
            override fun onResponse(
                call: Call<RequestCartAluno>,
                response: retrofit2.Response<RequestCartAluno>
            ) {

                try {

                    if (response.isSuccessful) {

                        val responseShow = Response<RequestCartAluno>()
                        responseShow.data = response.body()
                        responseShow.message = response.message()
                        responseShow.resultCode = response.code()

                        mutableListaCartAluno?.value = responseShow

                    }else{

                        // On a non-2xx reply, data is null, the HTTP code is kept and the error
                        // body text, if any, becomes the message.
                        mutableListaCartAluno?.value = Response(
                            data = null,
                            resultCode = response.code(),
                            message= response.errorBody()?.string()
                        )

                    }
                }catch (e: Exception){

                    // Exceptions here, for example while reading the error body, produce code 0
                    // with the generic error text, the same as a transport failure in onFailure.
                    mutableListaCartAluno?.value = Response(
                        data = null,
                        resultCode = 0,
                        message= getApplication<Application>().getResources().getString(R.string.erro_generico))
                }

            }

            override fun onFailure(call: Call<RequestCartAluno>, t: Throwable) {
                // Code 0 tells observers that no HTTP response was received, as opposed to a
                // server error code.
                mutableListaCartAluno?.value = Response(
                    data = null,
                    resultCode = 0,
                    message= getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }
}
