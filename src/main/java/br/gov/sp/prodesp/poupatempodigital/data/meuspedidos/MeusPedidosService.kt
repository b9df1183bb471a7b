/*
 * Builds Retrofit service instances for a fixed base URL, optionally adding basic or token
 * authentication. It keeps one shared OkHttpClient.Builder and one Retrofit.Builder; each
 * createService call resets the shared builder's interceptors, installs header logging and any
 * auth interceptor, then rebuilds Retrofit before creating the service.
 */
package br.gov.sp.prodesp.poupatempodigital.data.meuspedidos

import android.text.TextUtils

import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MeusPedidosService {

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
     * Both username and password must be non-empty, with null counting as empty, to get a Basic
     * credential such as "Basic " followed by the Base64 of "user:pass"; otherwise no auth token
     * is used.
     */
    fun <S> createService(
        serviceClass: Class<S>, username: String?, password: String?
    ): S {
        return if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken: String = Credentials.basic(username!!, password!!)
            createService(serviceClass, authToken)
        } else {
            createService(serviceClass, null as String?)
        }
    }

    fun <S> createService(
        serviceClass: Class<S>, authToken: String?
    ): S {
        val logging = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers only; the headers below are masked.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        // Keep credentials out of the logged headers
        logging.redactHeader("Authorization")
        logging.redactHeader("X-User-Ppt")
        // The builder is shared across calls, so clearing first keeps interceptors from earlier
        // calls, such as a previous auth token, from piling up.
        httpClient.interceptors().clear()
        httpClient.addInterceptor(logging)
        if (!TextUtils.isEmpty(authToken)) {
            val interceptor = AuthenticationInterceptor(authToken!!)
            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor)
            }
        }
        // Replaces the client set at construction, so returned services use httpClient's settings
        // rather than those of getClient.
        builder.client(httpClient.build())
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
