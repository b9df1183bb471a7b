/*
 * Sends census events to the backend and fetches letter requests, publishing each HTTP outcome
 * through LiveData that screens observe. Each of the three calls builds a CensusApi proxy and
 * enqueues the request asynchronously. The callback wraps the result in the app's Response holder.
 * On success that is the body, HTTP code and message. On an HTTP error it is null data with the
 * code and error body. On a transport failure it is null data, code 0 and a generic error string.
 * Two of the LiveData fields are created lazily by their getters, so a screen must read the
 * observable for contabilizar or count before starting that request; the letter-requests LiveData
 * exists from construction.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.api.CensusApi
import br.gov.sp.prodesp.pptdigital.model.Event
import br.gov.sp.prodesp.pptdigital.model.Evento
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class DetailServiceViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created only by getContabObservables, while contabilizar's callbacks assign it directly, so
     * that getter has to run first or the assignment hits an uninitialized lateinit.
     */
    private lateinit var mutableContabilizadorServices: MutableLiveData<Response<ResponseBody>>
    /**
     * Same lazy pattern as above: created by the countObservable getter and written by count's
     * callbacks.
     */
    private lateinit var mutableCountService: MutableLiveData<Response<ResponseBody>>

    // LiveData para as solicitações de carta
    private val solicitacoesCartaLiveData = MutableLiveData<Response<List<ServiceData>>>()

    /**
     * Returns the same instance on every call after the first, so observers registered before and
     * after contabilizar share one stream.
     */
    fun getContabObservables(): MutableLiveData<Response<ResponseBody>> {
        if (!::mutableContabilizadorServices.isInitialized) {
            mutableContabilizadorServices = MutableLiveData()
        }
        return mutableContabilizadorServices
    }

    val countObservable: MutableLiveData<Response<ResponseBody>> get() {
        if (!::mutableCountService.isInitialized) {
            mutableCountService = MutableLiveData()
        }
        return mutableCountService
    }

    val solicitacoesCartaObservable: MutableLiveData<Response<List<ServiceData>>> get() {
        return solicitacoesCartaLiveData
    }

    /**
     * Posts the event through the gateway service; the outcome lands in
     * mutableContabilizadorServices rather than being returned.
     */
    fun contabilizar(event: Evento) {
        val censusApi = RetrofitService.createServiceGateway(CensusApi::class.java)
        val call = censusApi.contabilizar(event)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                // The try also covers reading the error body: if errorBody().string() throws, the
                // catch replaces the outcome with code 0 and the generic message.
                try {
                    if (response.isSuccessful) {
                        val okHttpResponse: Response<ResponseBody> = Response()
                        okHttpResponse.data = response.body()
                        okHttpResponse.message = response.message()
                        okHttpResponse.resultCode = response.code()
                        mutableContabilizadorServices.value = okHttpResponse
                    } else {
                        // Example: a 400 reply whose body is the text "invalid" publishes
                        // Response(null, 400, "invalid"), so observers read the server text from
                        // the message field.
                        mutableContabilizadorServices.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableContabilizadorServices.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }

            // Reached when no HTTP response arrived at all; code 0 tells this apart from any real
            // status code.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutableContabilizadorServices.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }

    /**
     * Same flow as contabilizar, but the API is built with createService and an extra argument of
     * 5, and results go into mutableCountService.
     */
    fun count(event: Event) {
        val censusAPI = RetrofitService.createService(
            CensusApi::class.java,
            5
        )
        val call = censusAPI.count(event)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        val okHttpResponse: Response<ResponseBody> = Response()
                        okHttpResponse.data = response.body()
                        okHttpResponse.message = response.message()
                        okHttpResponse.resultCode = response.code()
                        mutableCountService.value = okHttpResponse
                    } else {
                        mutableCountService.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableCountService.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutableCountService.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }

    /**
     * Unlike the other two calls, this callback has no try, so an exception while reading the
     * error body is not turned into the generic message.
     */
    fun getSolicitacoesCarta() {
        val censusApi = RetrofitService.createService(CensusApi::class.java)
        val call = censusApi.getSolicitacoesCarta()
        call.enqueue(object : Callback<List<ServiceData>> {
            override fun onResponse(call: Call<List<ServiceData>>, response: retrofit2.Response<List<ServiceData>>) {
                if (response.isSuccessful) {
                    // Builds the holder through its constructor in data, code, message order,
                    // matching the fields the other methods set one by one.
                    solicitacoesCartaLiveData.value = Response(
                        response.body(),
                        response.code(),
                        response.message()
                    )
                } else {
                    solicitacoesCartaLiveData.value = Response(
                        null,
                        response.code(),
                        response.errorBody()?.string()
                    )
                }
            }

            override fun onFailure(call: Call<List<ServiceData>>, t: Throwable) {
                solicitacoesCartaLiveData.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }
}
