/*
 * Builds Retrofit service proxies against one base URL with Gson conversion. Every overload ends
 * in the authToken version, which resets the shared OkHttp builder's interceptors to body logging
 * plus an optional authentication interceptor, then builds a new Retrofit. The builders and the
 * last Retrofit are shared state.
 */
package br.gov.sp.prodesp.poupatempodigital.data.matricula

import android.text.TextUtils

import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceMatricula {

    private val httpClient = OkHttpClient.Builder()
    private val builder = Retrofit.Builder()
            .addConverterFactory(getGson())
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(getClient())

    private var retrofit: Retrofit = builder.build()

    fun <S> createService(serviceClass: Class<S>): S {
        return createService(serviceClass, null, null)
    }

    /**
     * Both values must be non-empty to form a Basic credential; if either is missing, the service
     * is created without authentication.
     */
    fun <S> createService(serviceClass: Class<S>, username: String?, password: String?): S {
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            return createService(serviceClass, authToken)
        }
        return createService(serviceClass, null)
    }

    fun <S> createService(serviceClass: Class<S>, authToken: String?): S {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Keep the credentials out of the logged request headers
        logging.redactHeader("Authorization")
        // Clearing first stops interceptors from earlier calls from accumulating, so each service
        // gets logging plus at most its own token.
        httpClient.interceptors().clear()
        httpClient.addInterceptor(logging)

        if (!TextUtils.isEmpty(authToken)) {
            val interceptor = AuthenticationInterceptor(authToken!!)
            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor)
            }
        }
        // The client built here replaces the one from getClient, so its 10-second timeouts apply
        // only to the initial retrofit; services made earlier keep their own client.
        builder.client(httpClient.build())
        retrofit = builder.build()

        return retrofit.create(serviceClass)
    }

    private fun getClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
    }

    private fun getGson(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }
}
