/*
 * Fetches the logged-in user's PIX keys and publishes the outcome through one LiveData holder that
 * the screen observes. getBankDataObservable must run before getBankData, because the Retrofit
 * callbacks write straight into the holder. getBankData reads the stored user's CPF and enqueues
 * the request. Every outcome becomes a Response: the body, HTTP message and code on success; the
 * code plus the raw error body text on an HTTP error; and code 0 with the generic error string
 * when handling throws or the call fails.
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
import br.gov.sp.prodesp.pptdigital.model.valedados.PIXKeys

import retrofit2.Call
import retrofit2.Callback

class BankDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest result. It is created lazily, so it stays uninitialized until
     * getBankDataObservable runs.
     */
    private lateinit var mutableBankData : MutableLiveData<Response<PIXKeys>>

    fun getBankDataObservable() : MutableLiveData<Response<PIXKeys>> {
        if(!::mutableBankData.isInitialized){
            mutableBankData = MutableLiveData()
        }

        return mutableBankData
    }

    fun getBankData() {
        val api = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(getApplication()).getUser()
        // A stored user is required: a null user throws here before any request is queued, and the
        // observer receives nothing.
        api.getPIXKeys(user!!.cpf).enqueue(object : Callback<PIXKeys> {

            override fun onResponse(call: Call<PIXKeys>, response: retrofit2.Response<PIXKeys>) {

                try {
                    if (response.isSuccessful()) {
                        val resp =  Response<PIXKeys>()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        mutableBankData.value = resp

                    } else {
                        mutableBankData.value = Response<PIXKeys>(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // Code 0 marks a result with no HTTP status, such as an exception thrown while
                    // reading the error body.
                    mutableBankData.value = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }

            }

            override fun onFailure(call: Call<PIXKeys>, t: Throwable) {
                mutableBankData.value = Response<PIXKeys>(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

        })
    }
}
