/*
 * Submits a PIX key validation code for the logged-in user and publishes the server's verdict
 * through a LiveData. putCodeObservables creates the holder on the first call and returns that
 * same instance later. It must be called before putCode, whose callbacks assign to the holder
 * directly. putCode sends the code object under the stored user's CPF. A successful HTTP status
 * yields the parsed body with message and code, an error status yields the code and raw error-body
 * text, and a thrown exception or failed call yields code 0 with the generic error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.ValeDadosApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeyCodeValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeyCodeValidationResponse

import retrofit2.Call
import retrofit2.Callback

class TypeCodeReceivedViewModel(application : Application) : AndroidViewModel(application)  {

    private lateinit var mutableSendCode : MutableLiveData<Response<PixKeyCodeValidationResponse>>
    fun putCodeObservables() : MutableLiveData<Response<PixKeyCodeValidationResponse>> {
        if(!::mutableSendCode.isInitialized){
            mutableSendCode = MutableLiveData()
        }
        return mutableSendCode
    }

    fun putCode(pixKeysSendValidation: PixKeyCodeValidation) {
        val api = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(getApplication()).user
        // A null stored user throws at the assertion, so no request is queued and the observer
        // receives nothing.
        api.sendCodeValidationPIXRequest(user!!.cpf, pixKeysSendValidation).enqueue(object : Callback<PixKeyCodeValidationResponse> {
            override fun onResponse(call: Call<PixKeyCodeValidationResponse>, response: retrofit2.Response<PixKeyCodeValidationResponse>) {
                try {
                    if (response.isSuccessful) {
                        val resp =  Response<PixKeyCodeValidationResponse>()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        // Retrofit runs these callbacks on the main thread on Android, and setting
                        // value on a LiveData requires the main thread.
                        mutableSendCode.value = resp

                    } else {
                        mutableSendCode.value = Response<PixKeyCodeValidationResponse>(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutableSendCode.value = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }

            }
            override fun onFailure(call: Call<PixKeyCodeValidationResponse>, t: Throwable) {
                mutableSendCode.value = Response<PixKeyCodeValidationResponse>(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }
}
