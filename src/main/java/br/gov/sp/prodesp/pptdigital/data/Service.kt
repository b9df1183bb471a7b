/*
 * Builds Retrofit proxies for API interfaces against one base URL using a Gson converter. Every
 * createService overload ends in the token version. That version resets the shared OkHttp builder,
 * adds header logging and, when a token is given, an AuthenticationInterceptor, then rebuilds the
 * shared Retrofit instance. Each call therefore reconfigures state used by later calls.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor
import android.text.TextUtils

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object Service {

    private val httpClient = OkHttpClient.Builder()
    private val builder = Retrofit.Builder()
        .addConverterFactory(getGson()).baseUrl("https://api.example")
        .client(getClient())


    private var retrofit = builder.build()

    fun <S> createService(serviceClass: Class<S>): S {
        return createService(serviceClass, null, null)
    }

    fun <S> createService(serviceClass: Class<S>, username: String?, password: String?): S {
        // TextUtils.isEmpty is true for null or empty strings, so both values must be non-empty.
        // For example, user a with password b gives the token Basic YTpi.
        return if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            createService(serviceClass, authToken)
        } else {
            createService(serviceClass, null)
        }
    }

    fun <S> createService(serviceClass: Class<S>, authToken: String?): S {

        val logging = HttpLoggingInterceptor()
        // HEADERS logs request and response lines with their headers, but no bodies.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // Keep credentials out of the request logs
        logging.redactHeader("Authorization")
        // Interceptors from earlier calls are cleared from the shared builder first, so services
        // built later do not carry them.
        httpClient.interceptors().clear()
        httpClient.addInterceptor(logging)

        if (!TextUtils.isEmpty(authToken)) {
            val interceptor = AuthenticationInterceptor(authToken!!)

            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor)
            }
        }

        // Replacing the client and rebuilding means the retrofit field holds the configuration
        // from the most recent createService call.
        builder.client(httpClient.build())
        retrofit = builder.build()

        return retrofit.create(serviceClass)
    }

    /* Gets */

    private fun getClient(): OkHttpClient {
        // This client goes to the initial builder, with 10-second connect and read timeouts and no
        // retry after a connection failure.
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
