/*
 * Produces Retrofit proxies over a fixed base URL with Gson conversion, and every call rebuilds
 * the shared Retrofit instance around a newly made OkHttpClient. The no-argument overload passes
 * nulls, while the credential overload first encodes a Basic value. Both then go through the token
 * overload, which adds logging and, when given a token, an AuthenticationInterceptor.
 */
package br.gov.sp.prodesp.poupatempodigital.data.pontosCnh

import android.text.TextUtils
import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * builder and retrofit are shared by every createService call, so each call changes
 * the state that later calls start from.
 */
object ServicePontosCnh {

    private val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
    private val builder: Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(getGson())
        .baseUrl("https://api.service.example/")
        .client(getClient())
    private var retrofit: Retrofit =  builder.build()

    fun <S> createService(serviceClass: Class<S>): S {
        return createService(serviceClass, null, null)
    }

    fun <S> createService(serviceClass: Class<S>, username: String?, password: String?): S {
        // Both values must be non-empty; a username given without a password ends in
        // createService(serviceClass, null).
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            return createService(serviceClass, authToken)
        }

        return createService(serviceClass, null)
    }

    fun <S> createService(serviceClass: Class<S>, authToken: String?): S {
        // newBuilder copies getClient()'s timeouts and retry setting, and the interceptors added
        // here belong only to the client built below.
        val httpClient = getClient().newBuilder()
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // BASIC logs the method, URL, status, time and body size but no headers. Because logging
        // is added first, it sits outside the auth interceptor in the chain.
        httpClient.addInterceptor(logging)

        if (!TextUtils.isEmpty(authToken)) {
            val interceptor = AuthenticationInterceptor(authToken!!)
            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor)
            }
        }
        // This replaces the client set at init, so the returned service uses getClient()'s settings
        // plus this call's interceptors.
        builder.client(httpClient.build())
        // Proxies from earlier calls keep the Retrofit and client they were created with. Only the
        // proxy returned here uses this rebuild.
        retrofit = builder.build()
        return retrofit.create(serviceClass)
    }

    private fun getClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
    }

    private fun getGson(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }
}
