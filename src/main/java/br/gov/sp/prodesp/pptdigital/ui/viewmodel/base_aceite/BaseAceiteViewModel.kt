/*
 * Fetches an acceptance record and posts a decision to the CONFIABILIDADE base URL through
 * BaseAceiteApi, and publishes each outcome as a Response in one of two LiveData holders. Each
 * request builds its own OkHttp client and Retrofit instance, then enqueues the call. The
 * callbacks write to the backing field directly, so the matching observable accessor must be read
 * before the request completes, or the lateinit field is still unset. A success carries the body
 * and HTTP code, a server error carries the error body text, and a local failure uses code 0 with
 * a generic string resource.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.base_aceite

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.data.BaseAceiteApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.base_aceite.aceiteResponse
import br.gov.sp.prodesp.pptdigital.model.base_aceite.decisaoBody

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class BaseAceiteViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Both holders are created lazily by their accessors and written only from the request
     * callbacks; touching a field before its accessor runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mutableAceite: MutableLiveData<Response<aceiteResponse>>
    private lateinit var mutableDecisao: MutableLiveData<Response<ResponseBody>>

    /**
     * Returns the same holder on every call and creates it on first use, so an observer attached
     * here sees every later getDecisao result.
     */
    fun getDecisaoObservables(): MutableLiveData<Response<ResponseBody>> {
        if (!::mutableDecisao.isInitialized) {
            mutableDecisao = MutableLiveData()
        }
        return mutableDecisao
    }

    val aceiteObservables: MutableLiveData<Response<aceiteResponse>> get() {
        if (!::mutableAceite.isInitialized) {
            mutableAceite = MutableLiveData()
        }
        return mutableAceite
    }

    /**
     * Unlike getAceite, this uses a default client with no logging or custom timeouts, and
     * registers only the Gson converter.
     */
    fun getDecisao(authorization: String, body: decisaoBody) {
        val okClient = OkHttpClient.Builder().build()

        val retrofit = Retrofit.Builder().baseUrl(BaseUrl.CONFIABILIDADE).client(okClient)
            .addConverterFactory(GsonConverterFactory.create()).build()

        val api = retrofit.create(BaseAceiteApi::class.java)

        api.getDecisao(authorization, body).enqueue(object : Callback<ResponseBody> {
            // A transport failure or cancellation has no HTTP code, so 0 marks it; this write sits
            // outside any try, so mutableDecisao must already be set.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutableDecisao.value =
                    Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: retrofit2.Response<ResponseBody>
            ) {
                try {
                    // isSuccessful covers codes 200 to 299, so a 204 also lands here, and Retrofit
                    // then gives a null body, so data is null.
                    if (response.isSuccessful) {
                        val mResponse: Response<ResponseBody> = Response()
                        mResponse.data = response.body()
                        mResponse.message = response.message()
                        mResponse.resultCode = response.code()
                        mutableDecisao.value = mResponse
                    } else {
                        // For a non-2xx reply such as 400, the result is null data, code 400 and
                        // the raw error body text, or null text when there is no error body.
                        mutableDecisao.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    // Reading the error body can throw, and any exception here gets the same
                    // code-0 generic message as a network failure.
                    mutableDecisao.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }
        })
    }

    /**
     * Builds a client with 30-second connect and read timeouts and no automatic retry on
     * connection failure, and logs full request and response bodies.
     */
    fun getAceite(aceiteId: String, cpf: String, authorization: String) {
        val okClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // Keep the auth token out of the logs
        loggingInterceptor.redactHeader("Authorization")
        okClient.addInterceptor(loggingInterceptor)

        // Retrofit tries converters in the order they were added; the scalars converter handles
        // only strings, primitives and their boxed types, so aceiteResponse falls through to Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(BaseUrl.CONFIABILIDADE)
            .client(okClient.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(BaseAceiteApi::class.java)

        api.getAceite(authorization, aceiteId, cpf).enqueue(object : Callback<aceiteResponse> {
            override fun onResponse(
                call: Call<aceiteResponse>,
                response: retrofit2.Response<aceiteResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val mResponse: Response<aceiteResponse> = Response()
                        mResponse.data = response.body()
                        mResponse.message = response.message()
                        mResponse.resultCode = response.code()
                        mutableAceite.value = mResponse
                    } else {
                        mutableAceite.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableAceite.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            // Same code-0 convention as getDecisao, so observers can tell a local failure from an
            // HTTP one only by the zero code.
            override fun onFailure(call: Call<aceiteResponse>, t: Throwable) {
                mutableAceite.value =
                    Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

        })
    }
}
