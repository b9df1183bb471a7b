/*
 * Loads the consent tree for the logged-in user and exposes the outcome through a LiveData the
 * screen observes. Reading partnersObservables creates the holder. getEnablePartners then builds
 * the API client, takes the CPF from the stored login and enqueues getConsents. Each callback path
 * sets exactly one Response on the holder: body, message and status when the HTTP call succeeds;
 * status and error-body text when it does not; and status 0 with the generic error text when
 * handling throws or the request never completes.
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
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsTreeResponse

import retrofit2.Call
import retrofit2.Callback

class EnablePartnersViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created lazily by partnersObservables, which must run before getEnablePartners() so
     * that the callbacks have an instance to write to.
     */
    private lateinit var mutablePartners: MutableLiveData<Response<ConsentsTreeResponse>>

    /**
     * This custom getter returns the same instance on every read once it exists, so observers
     * registered earlier keep receiving later results.
     */
    val partnersObservables: MutableLiveData<Response<ConsentsTreeResponse>> get() {
        if(!::mutablePartners.isInitialized){
            mutablePartners = MutableLiveData<Response<ConsentsTreeResponse>>()
        }
        return mutablePartners
    }

    fun getEnablePartners(){
        val api = RetrofitService.createService(ValeDadosApi::class.java)
        val user = LoginDao(getApplication()).user
        // The non-null assertion turns a missing stored user into an exception thrown before the
        // request is enqueued.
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
                        // Reading the error body may throw. In that case this assignment never
                        // happens and the catch below publishes the generic message instead.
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
