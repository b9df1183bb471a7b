/*
 * Builds Retrofit services with the same timeouts, Gson conversion and createService overload
 * chain as ServiceAgendamento. The difference is that one OkHttpClient.Builder, held in a field,
 * is reused on every call. The token overload clears that builder's interceptors, adds logging and
 * the optional token interceptor, then builds a client and rebuilds the shared Retrofit instance.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import android.text.TextUtils

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceAtestado {

    /**
     * This builder is shared state across all createService calls, so its interceptor list must be
     * reset before each reuse.
     */
    private val httpClient = getClient().newBuilder()

    private val builder = Retrofit.Builder()
            .addConverterFactory(getGson())
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(getClient())

    private var retrofit = builder.build()

    private fun getClient() : OkHttpClient  {
        return OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()
    }

    private fun getGson(): GsonConverterFactory {
        return  GsonConverterFactory.create()
    }

    fun <S> createService(
            serviceClass: Class<S>): S {
        return createService(serviceClass, null, null)
    }

    fun <S> createService(
            serviceClass: Class<S>, username: String?, password: String?): S {
        // Both values must be non-empty. A null or empty username or password falls through to the
        // tokenless overload.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            return createService(serviceClass, authToken)
        }

        return createService(serviceClass, null)
    }

    fun <S> createService(
            serviceClass: Class<S>, authToken: String?): S {

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // keep the access token out of the request logs
        interceptor.redactHeader("Authorization")

        // Without the clear, each call would append another logging interceptor and keep earlier
        // token interceptors, so requests would be logged several times and receive headers from
        // older tokens. Clients built earlier are not affected, because build() takes a copy of
        // the list.
        httpClient.interceptors().clear()
        httpClient.addInterceptor(interceptor)

        // With no token, requests carry only the Authorization header that a service method passes
        // explicitly.
        if (!TextUtils.isEmpty(authToken)) {

            val authenticationInterceptor = AuthenticationInterceptor(authToken!!)

            if (!httpClient.interceptors().contains(authenticationInterceptor)) {
                httpClient.addInterceptor(authenticationInterceptor)
            }
        }

        // Overwrites the client of the shared Retrofit.Builder, which later calls also reuse.
        builder.client(httpClient.build())
        retrofit = builder.build()
        return retrofit.create(serviceClass)
    }
}
