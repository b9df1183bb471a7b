/*
 * Drives a consent-review screen with two independent request flows, each publishing into its own
 * lazily created LiveData. getPartnersObservables and getEnablePartners load the user's consent
 * tree. postConfirmConsentsObservables and postConfirmConsents send the accepted items and report
 * the server's answer. Each observable getter must run before its request method, because the
 * callbacks assign to the lateinit fields directly. Results share one shape: body, message and
 * HTTP code on success; code and error-body text on an HTTP error; and code 0 with the generic
 * error string when handling throws or the call fails.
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
import br.gov.sp.prodesp.pptdigital.model.valedados.Acceptance
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsTreeResponse

import java.util.ArrayList

import kotlin.Unit

import retrofit2.Call
import retrofit2.Callback

class ResumeConsentsViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mutablePartners: MutableLiveData<Response<ConsentsTreeResponse>>
    /**
     * Receives only the outcome of postConfirmConsents. Its Unit payload means callers react to
     * resultCode and message rather than data.
     */
    private lateinit var mutableConfirmConsents: MutableLiveData<Response<Unit>>

    /**
     * Returns the field as it is, so calling this before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    fun getMutableConfirmConsents() = mutableConfirmConsents
    /**
     * Replacing the holder detaches observers registered on the previous instance, and later
     * results go only to the new one.
     */
    fun setMutableConfirmConsents(mutableConfirmConsents : MutableLiveData<Response<Unit>>) {
        this.mutableConfirmConsents = mutableConfirmConsents
    }

    /**
     * Creates the holder on the first call and returns the same instance afterwards, so repeated
     * calls don't drop existing observers.
     */
    fun postConfirmConsentsObservables(): MutableLiveData<Response<Unit>> {
        if(!::mutableConfirmConsents.isInitialized){
            setMutableConfirmConsents(MutableLiveData<Response<Unit>>())
        }
        return getMutableConfirmConsents()
    }

    fun getPartnersObservables(): MutableLiveData<Response<ConsentsTreeResponse>> {
        if(!::mutablePartners.isInitialized){
            mutablePartners = MutableLiveData<Response<ConsentsTreeResponse>>()
        }
        return mutablePartners
    }

    fun postConfirmConsents(body: ArrayList<Acceptance>){
        val api = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(getApplication()).user
        // Sends the accepted items as the request body under the stored user's CPF. A missing
        // stored user throws here, before anything is enqueued.
        api.postConsents(user!!.cpf, body).enqueue(object : Callback<Unit>{
            override fun onResponse(call: Call<Unit>, response: retrofit2.Response<Unit>) {
                try {
                    if (response.isSuccessful) {
                        val resp =  Response<Unit>()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        getMutableConfirmConsents().value = resp
                    } else {
                        getMutableConfirmConsents().value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // Code 0 separates local failures, such as an exception while reading the
                    // error body, from real HTTP statuses.
                    getMutableConfirmConsents().value = Response<Unit>(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }

            override fun onFailure(call: Call<Unit>, t: Throwable) {
                getMutableConfirmConsents().value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

        })
    }

    fun getEnablePartners(){
        val api = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(getApplication()).user
        // Results land in mutablePartners, which getPartnersObservables must already have created,
        // or the assignment throws.
        api.getConsents(user!!.cpf).enqueue(object : Callback<ConsentsTreeResponse>{
            override fun onResponse(
                call: Call<ConsentsTreeResponse>,
                response: retrofit2.Response<ConsentsTreeResponse>
            ) {

                try {
                    if (response.isSuccessful) {
                        val resp =  Response<ConsentsTreeResponse>()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        mutablePartners.value = resp

                    } else {
                        mutablePartners.value = Response<ConsentsTreeResponse>(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutablePartners.value = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }

            }

            override fun onFailure(call: Call<ConsentsTreeResponse>, t: Throwable) {
                mutablePartners.value = Response<ConsentsTreeResponse>(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }
}
