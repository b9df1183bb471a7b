/*
 * Creates Retrofit services by funnelling every createService overload into the authToken version.
 * That version starts each time from the settings of getClient(). It adds a body-level logging
 * interceptor, plus an AuthenticationInterceptor when a token is given. It then rebuilds the
 * shared Retrofit builder's instance with the resulting client.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cptm

import android.text.TextUtils

import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit builder is shared by all callers; each createService call sets its client afresh.
 */
object ServiceCptm {

    private val httpClient = OkHttpClient.Builder()

    private val builder = Retrofit.Builder()
            .addConverterFactory(getGson())
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(getClient())


    /**
     * Retrofit.Builder.build captures the builder's current client, so services returned earlier
     * keep their own client when later calls change the builder.
     */
    private var retrofit = builder.build()


    fun <S> createService(serviceClass: Class<S>): S {
        return createService(serviceClass, null, null)
    }

    /**
     * Basic credentials are used only when username and password are both non-empty; otherwise no
     * authentication interceptor is added.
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
        // BODY level logs full request and response bodies along with headers, so the
        // Authorization value is redacted in that output.
        logging.level = HttpLoggingInterceptor.Level.BODY
        logging.redactHeader("Authorization")
        // Each call starts from a fresh client builder, so interceptors do not carry over.
        val clientBuilder = getClient().newBuilder()
        clientBuilder.addInterceptor(logging)

        if (!TextUtils.isEmpty(authToken)) {

            val interceptor = AuthenticationInterceptor(authToken!!)

            // At this point the fresh builder holds only the logging interceptor, so the token's
            // interceptor is added for this service alone.
            if (!clientBuilder.interceptors().contains(interceptor)) {
                clientBuilder.addInterceptor(interceptor)
            }
        }

        // Services built here use getClient()'s 10-second timeouts and retry flag.
        builder.client(clientBuilder.build())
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
