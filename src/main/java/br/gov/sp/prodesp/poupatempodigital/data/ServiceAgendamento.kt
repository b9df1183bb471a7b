/*
 * Builds Retrofit service implementations with Gson conversion, 10-second connect and read
 * timeouts, and no automatic retry after a connection failure. The createService overloads chain
 * from no credentials, to username and password, to a token. The token overload builds a new
 * OkHttp client with body logging and, when given a token, an AuthenticationInterceptor. It then
 * installs that client in the shared Retrofit.Builder and rebuilds the shared retrofit field, so
 * each call changes the instance that later calls start from.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import android.text.TextUtils

import java.util.concurrent.TimeUnit

import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceAgendamento {

    private val httpClient = OkHttpClient.Builder()

    /**
     * The client set here is replaced on every createService call.
     */
    private val builder = Retrofit.Builder()
            .addConverterFactory(getGson())
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(getClient())

    private var retrofit = builder.build()

    /**
     * Each call returns a new client. With retries disabled, a failed connection reaches the
     * caller as an error.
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

    /**
     * TextUtils.isEmpty is true for null and for empty strings, so the !! assertions cannot throw.
     * If either value is empty, for example an empty password, no Basic header is built and the
     * request path carries no token.
     */
    fun <S> createService(
            serviceClass: Class<S>, username: String?, password: String?): S {
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            return createService(serviceClass, authToken)
        }

        return createService(serviceClass, null)
    }

    fun <S> createService(
            serviceClass: Class<S>, authToken: String?): S {

        // Starting from a new client on each call keeps interceptors from earlier calls from
        // accumulating.
        val httpClient = getClient().newBuilder()
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        // keep the access token out of the request logs
        interceptor.redactHeader("Authorization")

        // The logging interceptor is added first, so it logs the request before the authentication
        // interceptor sets its header.
        httpClient.addInterceptor(interceptor)

        // A null or empty token adds no authentication interceptor, leaving only the headers set
        // by the service methods.
        if (!TextUtils.isEmpty(authToken)) {

            val authenticationInterceptor = AuthenticationInterceptor(authToken!!)

            if (!httpClient.interceptors().contains(authenticationInterceptor)) {
                httpClient.addInterceptor(authenticationInterceptor)
            }
        }

        builder.client(httpClient.build())
        retrofit = builder.build()
        // Proxies created earlier stay bound to their own Retrofit instance and client.
        return retrofit.create(serviceClass)
    }
}
