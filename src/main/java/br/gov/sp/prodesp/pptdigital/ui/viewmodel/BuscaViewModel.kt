/*
 * Fetches service catalogue data from the CARTA_SERVICOS base URL and publishes each result
 * through LiveData. Three request methods cover the category list, a paged keyword search and one
 * service's details. Each enqueues an asynchronous Retrofit call and writes the outcome into its
 * own backing field, which a matching lazily created getter exposes to observers. Success, HTTP
 * errors, exceptions and network failures are all wrapped in the app's Response type with data,
 * result code and message, so observers handle a single shape. The callbacks write to the backing
 * fields directly, so the matching getter must be read before a response arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.api.CensusApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import retrofit2.Call

class BuscaViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Backing field for categoriesObservables. It is created on the first read of that getter and
     * then reused, so every observer shares one instance.
     */
    private  lateinit var mutableCategories : MutableLiveData<Response<ArrayList<Categories>>>

    val categoriesObservables: MutableLiveData<Response<ArrayList<Categories>>> get() {

        if(!::mutableCategories.isInitialized){
            mutableCategories = MutableLiveData()
        }


        return mutableCategories
    }

    private lateinit var mutableService: MutableLiveData<Response<ArrayList<Services>>>

    val serviceObservables: MutableLiveData<Response<ArrayList<Services>>> get() {

        if(!::mutableService.isInitialized){
            mutableService = MutableLiveData()
        }


        return mutableService
    }

    private lateinit var mutableServiceBusca: MutableLiveData<Response<ArrayList<Services>>>

    val servicesBuscaObservables: MutableLiveData<Response<ArrayList<Services>>> get() {

        if(!::mutableServiceBusca.isInitialized){
            mutableServiceBusca = MutableLiveData()
        }

        return mutableServiceBusca
    }

    /**
     * The default is the literal string "null", not Kotlin null, so a call without an argument
     * passes that text to categories().
     */
    fun getCategories(categoryParent: String? = "null"){
        val callback = RetrofitService.createService(CensusApi::class.java, BaseUrl.CARTA_SERVICOS).categories(categoryParent)

        callback.enqueue(object :retrofit2.Callback<ArrayList<Categories>> {
            override fun onResponse(
                call: Call<ArrayList<Categories>>,
                response: retrofit2.Response<ArrayList<Categories>>
            ) {

                try {
                    // On success, the body, status message and code are copied into a fresh
                    // Response. The body can still be null, for example on a 204 reply.
                    if(response.isSuccessful) {

                        val responseShow = Response<ArrayList<Categories>>()
                        responseShow.data = response.body()
                        responseShow.message = response.message()
                        responseShow.resultCode = response.code()

                        mutableCategories?.value = responseShow

                    }else{

                        // Arguments are data, result code and message. A non-2xx reply carries no
                        // data, keeps its HTTP code and uses the raw error body text as the
                        // message, or null when there is no error body.
                        mutableCategories?.value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )

                    }
                }catch (e: Exception){
                    // Any exception while building the result, such as one thrown while reading
                    // the error body, is reported with result code 0 and the generic error string.
                    mutableCategories?.value = Response(
                        null,
                        0,
                        getApplication<Application>().getResources().getString(R.string.erro_generico)
                    )
                }

            }

            override fun onFailure(call: Call<ArrayList<Categories>>, t: Throwable) {
                // Result code 0 marks outcomes where no HTTP response exists, such as no
                // connection or a timeout.
                mutableCategories?.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }

    /**
     * key is the search text and offset picks the page. A successful result also carries the total
     * match count taken from the response headers, so the caller can tell whether more pages
     * remain.
     */
    fun getServiceBusca(key: String, offset: Int){
        val callback = RetrofitService.createService(CensusApi::class.java, BaseUrl.CARTA_SERVICOS).busca(key, offset)

        callback.enqueue(object :retrofit2.Callback<ArrayList<Services>> {
            override fun onResponse(
                call: Call<ArrayList<Services>>,
                response: retrofit2.Response<ArrayList<Services>>
            ) {

                try {
                    if(response.isSuccessful) {

                        // Falls back to "0" when the total-count header is missing or empty. A
                        // header of "42" gives a totalCount of 42. A non-numeric value makes
                        // parseInt throw, and the catch turns that into the generic error with
                        // code 0.
                        val totalCount = if (response.headers().get("total-count") != null && response.headers().get("total-count")!!.isNotEmpty()) response.headers().get("total-count") else "0"


                        val responseBusca = Response<ArrayList<Services>>()
                        responseBusca.data = response.body()
                        responseBusca.message = response.message()
                        responseBusca.resultCode = response.code()
                        responseBusca.totalCount = Integer.parseInt(totalCount)


                        mutableServiceBusca?.value = responseBusca

                    }else{

                        // Unlike a successful reply, an error result leaves totalCount unset.
                        mutableServiceBusca?.value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )

                    }
                }catch (e: Exception){
                    mutableServiceBusca?.value = Response(
                        null,
                        0,
                        getApplication<Application>().getResources().getString(R.string.erro_generico)
                    )
                }

            }

            override fun onFailure(call: Call<ArrayList<Services>>, t: Throwable) {
                mutableServiceBusca?.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }

    /**
     * Loads one service's details by id into serviceObservables. The body is typed as a list, as
     * the serviceDetais call declares.
     */
    fun getService(serviceId: String){
        val callback = RetrofitService.createService(CensusApi::class.java, BaseUrl.CARTA_SERVICOS).serviceDetais(serviceId)

        callback.enqueue(object :retrofit2.Callback<ArrayList<Services>> {
            override fun onResponse(
                call: Call<ArrayList<Services>>,
                response: retrofit2.Response<ArrayList<Services>>
            ) {

                try {
                    if(response.isSuccessful) {

                        val responseShow = Response<ArrayList<Services>>()
                        responseShow.data = response.body()
                        responseShow.message = response.message()
                        responseShow.resultCode = response.code()

                        mutableService?.value = responseShow

                    }else{

                        // A non-2xx reply keeps the HTTP code and uses the error body text, if
                        // any, as the message, with no data.
                        mutableService?.value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )

                    }
                }catch (e: Exception){
                    mutableService?.value = Response(
                        null,
                        0,
                        getApplication<Application>().getResources().getString(R.string.erro_generico)
                    )
                }

            }

            override fun onFailure(call: Call<ArrayList<Services>>, t: Throwable) {
                mutableService?.value = Response(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }

}
