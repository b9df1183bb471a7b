/*
 * Sends a PIX key validation request for the logged-in user's CPF and reports the outcome through
 * one LiveData. postSendEmailObservables creates that LiveData on first use, and it must be called
 * before a reply arrives, because the Retrofit callbacks write to the lateinit field directly.
 * Every outcome becomes a Response. A success carries the body, message and code, an HTTP error
 * carries the error body text, and an exception or network failure carries code 0 with the generic
 * error string.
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
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationResponse
import retrofit2.Call
import retrofit2.Callback

class TypeEmailToPixViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var mutableEmailSend: MutableLiveData<Response<PixKeysSendValidationResponse?>>

    /**
     * Returns the same instance on every call, so observers attached earlier also receive later
     * results.
     */
    fun postSendEmailObservables(): MutableLiveData<Response<PixKeysSendValidationResponse?>> {
        if (!::mutableEmailSend.isInitialized) {
            mutableEmailSend = MutableLiveData()
        }
        return mutableEmailSend
    }

    fun postSendEmail(pixKeysSendValidation: PixKeysSendValidation) {

        val retrofitService = RetrofitService.createService(ValeDadosApi::class.java)
        // If there is no user, the !! below throws before any request is sent.
        val user = LoginDao(this.getApplication()).user

        val service = retrofitService.sendValidationPIXRequest(user!!.cpf, pixKeysSendValidation)

        service.enqueue(object : Callback<PixKeysSendValidationResponse?> {
            override fun onResponse(
                call: Call<PixKeysSendValidationResponse?>,
                response: retrofit2.Response<PixKeysSendValidationResponse?>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseUI: Response<PixKeysSendValidationResponse?> =
                            Response()
                        responseUI.data = response.body()
                        responseUI.message = response.message()
                        responseUI.resultCode = response.code()
                        // This sets value rather than posting it, so it expects the callback to
                        // run on the main thread.
                        mutableEmailSend.value = responseUI
                    } else {
                        // For example, a 400 reply becomes a Response with no data, code 400 and
                        // the server's error body text, or null text when there is no error body.
                        mutableEmailSend.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    // Reached when handling the reply throws, such as an IOException from reading
                    // the error body with string().
                    mutableEmailSend.value =
                        Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                }
            }

            override fun onFailure(
                call: Call<PixKeysSendValidationResponse?>,
                t: Throwable
            ) {
                // Code 0 marks that no HTTP status was received, which keeps these cases apart
                // from server errors.
                mutableEmailSend.value =
                    Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
            }
        })
    }
}
