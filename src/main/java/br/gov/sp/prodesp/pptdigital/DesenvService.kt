/*
 * Builds Retrofit service proxies whose HTTP client adds auth and attestation headers to every
 * request and logs full bodies with those headers masked. createService combines the chosen
 * converter factory with a client from getClient, which uses one timeout for both connect and
 * read. HeaderInterceptor reads the stored token and attestation value as each request goes out,
 * so every call carries the current values.
 */
package br.gov.sp.prodesp.pptdigital

import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation

import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DesenvService {

    var url = URL("https://dev-api.example")

    /**
     * The timeout is in seconds. Each call builds a new OkHttpClient, so separately created
     * services do not share connections.
     */
    fun <S> createService(serviceClass: Class<S>, timeout: Int = 30, gson: Converter.Factory = GsonConverterFactory.create()): S {
        return Retrofit.Builder()
            .addConverterFactory(gson)
            .baseUrl("https://staging.example")
            .client(getClient(timeout))
            .build()
            .create(serviceClass)
    }

    /**
     * Failed connections are not retried, so a dropped connection reaches the caller as an error
     * instead of being sent again.
     */
    private fun getClient(timeout: Int): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                // BODY logs headers and full bodies, and only the two headers named below are
                // masked.
                level = HttpLoggingInterceptor.Level.BODY
                // Keep credentials out of the logs
                redactHeader("Authorization")
                redactHeader("X-User-AppSP")
            })
            .build()
    }

    /**
     * Writes the body into an in-memory buffer and reads it back as UTF-8. A null body gives an
     * empty string, and a write failure gives the fixed text below.
     */
    fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            request?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }

    /**
     * Pairs names with numeric codes. Most are HTTP statuses, but 0 and 4 are not.
     */
    enum class ResultCode(val value: Int) {
        ERROR(0), SUCESS(200), MOVED(301), UNAUTHORIZED(503), BADREQUEST(400), GONE(410), UPDATE(426), AGENT_ERROR(302), END_SUCESS(299), END(499),
        NOCONTENT(204), INTERNALSERVER(500), APIUNAVAILABLE(502), CONFLICT(409), NOTFOUND(404), UNAUTHORIZEDTOKEN(401),
        RESTRICAO(406), CONSULTACEP(202), CREATED(201), EXTRATOSOCIALERROR(4), EXPIREDTOKEN(403), BIOFAILED(206), EXCEED(429),
    }

    class HeaderInterceptor : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The token is read from LoginDao on each request, so a refreshed token applies
            // without rebuilding the client.
            val token = LoginDao(SpGovApplication.getInstance()).getToken()
            // addHeader appends instead of replacing, so a request that already has one of these
            // headers sends both values.
            return chain.proceed(
                request.newBuilder()
                    .addHeader("Authorization", token)
                    .addHeader("User-Agent", LoginActivity.userAgent())
                    .addHeader("X-User-AppSP", Attestation.get(SpGovApplication.getInstance()))
                    .build()
            )
        }

    }

}
