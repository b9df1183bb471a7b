package br.gov.sp.prodesp.poupatempodigital.data

import android.text.TextUtils

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates services for the citizen's messages (mensagem/...) of the notification back end.
 */
object ServiceNotificacao {

    private val httpClient = getClient().newBuilder()

    private val builder = Retrofit.Builder()
            .addConverterFactory(getGson())
            .baseUrl("https://api.pptbolso.sp.gov.br/mob/notificacao/")
            .client(getClient())

    private var retrofit = builder.build()

    /**
     * Connect and read time out after 10 s each. A connection failure is not retried, so a request
     * is sent at most once per attempt.
     */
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
        // Credentials count only when both are non-empty. A null or "" in either one skips Basic
        // auth, and the non-null assertions rely on that check.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            return createService(serviceClass, authToken)
        }

        return createService(serviceClass, null)
    }

    fun <S> createService(
        serviceClass: Class<S>, authToken: String?): S {

        val interceptor = HttpLoggingInterceptor()
        // Bodies are logged in full, and only the Authorization header value is hidden.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // keep the access token out of the request logs
        interceptor.redactHeader("Authorization")

        httpClient.interceptors().clear()
        httpClient.addInterceptor(interceptor)

        // A null or empty token installs nothing, so the token passed to each call is what
        // reaches the server.
        if (!TextUtils.isEmpty(authToken)) {

            val authenticationInterceptor = AuthenticationInterceptor(authToken!!)

            if (!httpClient.interceptors().contains(authenticationInterceptor)) {
                httpClient.addInterceptor(authenticationInterceptor)
            }
        }

        builder.client(httpClient.build())
        // Rebuilt on each call. The service returned is bound to the client as it stands now.
        retrofit = builder.build()
        return retrofit.create(serviceClass)
    }
}
