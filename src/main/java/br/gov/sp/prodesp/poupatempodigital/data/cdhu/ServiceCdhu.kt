/*
 * Holds one Retrofit builder and rebuilds the Retrofit instance on every createService call. Each
 * service it returns uses an OkHttpClient built from the shared httpClient builder at that moment.
 * The username/password overload turns the pair into a Basic credential, and both shorter
 * overloads route into the authToken overload. Interceptors added there stay in the shared builder
 * and carry over to every later service.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cdhu

import android.text.TextUtils
import br.gov.sp.prodesp.poupatempodigital.data.AuthenticationInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCdhu {

    /**
     * This builder is shared across calls. createService adds a logging interceptor to it only once.
     */
    private val httpClient = OkHttpClient.Builder()

    private val builder = Retrofit.Builder()
        .addConverterFactory(getGson())
        .baseUrl("https://api.pptbolso.sp.gov.br/")
        .client(getClient())


    private var retrofit: Retrofit = builder.build()

    fun <S> createService(
        serviceClass: Class<S>
    ): S {
        return createService(serviceClass, null, null)
    }

    fun <S> createService(
        serviceClass: Class<S>,
        username: String?,
        password: String?
    ): S {
        // Both values must be non-empty. If either is null or empty, the service is created
        // without any credential.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            val authToken = Credentials.basic(username!!, password!!)
            return createService(serviceClass, authToken)
        }

        return createService(serviceClass, null as String?)
    }

    fun <S> createService(
        serviceClass: Class<S>, authToken: String?
    ): S {

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        if (httpClient.interceptors().none { it is HttpLoggingInterceptor }) {
            httpClient.addInterceptor(logging)
        }

        // isEmpty already rejects null, so the throw is never reached. The check narrows authToken
        // to String for the constructor.
        if (!TextUtils.isEmpty(authToken)) {
            if (authToken == null)
                throw NullPointerException()

            val interceptor = AuthenticationInterceptor(authToken)

            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor)
            }
        }

        builder.client(httpClient.build())
        // The shared retrofit field is replaced each time. Services created earlier keep their
        // clients, while later ones also get any interceptors added since.
        retrofit = builder.build()

        return retrofit.create(serviceClass)
    }

    /**
     * This client is used only by the retrofit built at initialization. createService swaps in a
     * client built from httpClient, which lacks these 10-second timeouts and the retry setting.
     */
    private fun getClient(): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()

        return okHttpClient
    }


    private fun getGson(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }
}
