/*
 * Fetches transplant waiting list data for a CPF and publishes the outcome through one LiveData.
 * The screen first takes the holder from getTransplantsObservable, then calls getTransplants. The
 * Retrofit callback later fills that same holder with a Response. That Response carries the body
 * on success, the server's JSON message on 404, the HTTP status message on other codes, or a
 * generic error string with code 0 when parsing or the request fails.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.transplante

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.TransplantWaitingListApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class TransplantWaitingListViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created lazily and shared between the observer and the callbacks. It stays null until
     * getTransplantsObservable runs, so that call must come before getTransplants delivers a
     * result, because every callback branch dereferences it with !!.
     */
    private var mutableTransplants: MutableLiveData<Response<TransplantWaitingListResponse>>? = null


    fun getTransplantsObservable(): MutableLiveData<Response<TransplantWaitingListResponse>> {
        if (mutableTransplants == null) {
            mutableTransplants = MutableLiveData()
        }

        return mutableTransplants as MutableLiveData<Response<TransplantWaitingListResponse>>
    }

    /**
     * Expects at least 11 characters. A shorter string makes substring throw before any request is
     * sent, and characters after the eleventh are dropped; for example 12345678901 becomes
     * 123.456.789-01.
     */
    fun getTransplants(cpf: String){
        // Formats the CPF as 000.000.000-00
        var cpfMask = cpf.substring(0,3)+"."+cpf.substring(3,6)+"."+cpf.substring(6,9)+"-"+cpf.substring(9,11)
        val service: TransplantWaitingListApi = RetrofitService.createService(TransplantWaitingListApi::class.java)
        service.getTransplants(cpfMask).enqueue(object: Callback<TransplantWaitingListResponse> {
            override fun onResponse(
                call: Call<TransplantWaitingListResponse>,
                response: retrofit2.Response<TransplantWaitingListResponse>
            ) {
                try {
                    when {
                        response.isSuccessful -> mutableTransplants!!.value =
                            Response<TransplantWaitingListResponse>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                        response.code() == 404 -> {
                            // The error body is read once as a string and parsed as JSON. A
                            // malformed body or a missing message key throws and falls to the
                            // catch below, so the observer gets the generic error instead.
                            val jObjError = response.errorBody()?.string()?.let { JSONObject(it) }
                            val message = jObjError?.getString("message")
                            mutableTransplants!!.value =
                                Response(
                                    null, response.code(), message
                                )
                        }
                        else -> {
                            mutableTransplants!!.value =
                                Response(
                                    null, response.code(), response.message()
                                )
                        }
                    }
                } catch (t: Exception) {
                    // Code 0 is used both here and in onFailure, so observers cannot tell a
                    // parsing failure from a failed request by the code alone.
                    mutableTransplants!!.value = Response(
                        null, 0,
                        getApplication<Application>().resources?.getString(R.string.erro_generico)
                    )
                }
            }

            // Runs when no HTTP response was obtained; the throwable is not passed on to
            // observers.
            override fun onFailure(call: Call<TransplantWaitingListResponse>, t: Throwable) {
                mutableTransplants!!.value = Response(
                    null, 0,
                    getApplication<Application>().resources?.getString(R.string.erro_generico)
                )
            }
        })
    }

}
