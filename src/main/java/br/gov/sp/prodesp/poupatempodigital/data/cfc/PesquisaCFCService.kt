/*
 * Builds Retrofit services against a fixed base URL, all sharing one mutable OkHttp client
 * builder. Each createService overload funnels into the authToken version. That version adds a
 * body-level logging interceptor to the shared builder and, when a token is given, an
 * AuthenticationInterceptor. It then rebuilds the Retrofit instance with a new client built from
 * that builder, so interceptors added for one caller stay in place for every later service.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cfc

import android.text.TextUtils

import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object PesquisaCFCService {

    /**
     * Shared by every createService call, and interceptors added to it are never removed, so an
     * authentication interceptor added for one token is still present when a later service is
     * created without a token.
     */
    private val httpClient = OkHttpClient.Builder()

    private val builder = Retrofit.Builder()
            .addConverterFactory(getGson())
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(getClient())


    private var retrofit = builder.build()


    fun <S> createService(serviceClass: Class<S>): S {
        return createService(serviceClass, null, null)
    }

    /**
     * Example: with username and password both non-empty, the token is the "Basic" header value
     * that Credentials.basic produces. If either is null or empty, the service is built with no
     * new authentication interceptor.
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
        logging.redactHeader("Authorization")
        // httpClient keeps its interceptors between calls, so the logging interceptor is added
        // only once.
        if (httpClient.interceptors().none { it is HttpLoggingInterceptor }) {
            httpClient.addInterceptor(logging)
        }

        if (!TextUtils.isEmpty(authToken)) {

            val interceptor = AuthenticationInterceptor(authToken!!)

            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor)
            }
        }

        // The returned service uses the settings of httpClient rather than the timeouts and retry
        // flag from getClient(), which apply only to the retrofit built at startup.
        builder.client(httpClient.build())
        retrofit = builder.build()
        return retrofit.create(serviceClass)
    }


    private fun getClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build();
    }

    private fun getGson() : GsonConverterFactory{
        return GsonConverterFactory.create()
    }
}
