/*
 * Builds Retrofit API clients for several backends, each with its own OkHttp client whose
 * interceptors shape and log every request. A caller picks a create* factory by backend. That
 * factory takes the caller's base URL or a BaseUrl constant, picks the converters and one of the
 * get*Client builders, and returns Retrofit's proxy for the given interface. Most of these clients
 * run a header interceptor and then a logging interceptor on each call. The header interceptor
 * stamps the stored login token, user data, user agent and Attestation values. The logging
 * interceptor then masks the secret headers. Nothing is cached: each factory call builds a new
 * client and Retrofit, and headers are read again on every request, so they follow login changes.
 */
package br.gov.sp.prodesp.pptdigital

import android.content.pm.ApplicationInfo
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation

import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds no fields, so a change to any factory or client builder only affects services created
 * after it.
 */
object RetrofitService {

    // On a debuggable build, BODY level writes full request and response bodies to the log, on top
    // of the headers. Other builds log nothing.
    val logLevel
        get() = if ((SpGovApplication.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

    /**
     * The timeout is in seconds and sets both the connect and read limits through getClient. For
     * example, createService(Api::class.java, 60) waits up to 60 s for each, while a String as the
     * second positional argument resolves to the overload below instead. The factory passed as
     * gson is the only converter registered here, so passing another one replaces Gson entirely.
     */
    fun <S : Any> createService(
        serviceClass: Class<S>,
        timeout: Int = 30,
        gson: Converter.Factory = GsonConverterFactory.create(),
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(gson)
            .baseUrl(baseUrl ?: BaseUrl.BACKEND)
            .client(getClient(timeout))
            .build()
            .create(serviceClass)
    }

    /**
     * Differs from the overload above in two ways: the timeout is fixed at 35 seconds, and
     * NullOnEmptyConverterFactory is registered after Gson. Retrofit consults converter factories
     * in the order they were added.
     */
    fun <S : Any> createService(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .baseUrl(baseUrl ?: BaseUrl.BACKEND)
            .client(getClient(35))
            .build()
            .create(serviceClass)
    }

    /**
     * Uses the parameterless getClientFuncional, so no login headers are attached and OkHttp's
     * default 10-second timeouts apply.
     */
    fun <S : Any> createServiceConfiabilidade(serviceClass: Class<S>): S {
        return Retrofit.Builder()
            .baseUrl(BaseUrl.CONFIABILIDADE)
            .client(getClientFuncional())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }

    /**
     * Uses the timed getClientFuncional overload, whose interceptor also sends the CPF and a
     * per-request trace id. A stored user is required, or the first request throws.
     */
    fun <S : Any> createServiceFuncional(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.BACKEND)
            .client(getClientFuncional(30))
            .build()
            .create(serviceClass)
    }

    /**
     * The ServiceNow factories default to BaseUrl.SERVICE_NOW with a 30-second timeout and differ
     * mainly in which header interceptor their client installs.
     */
    fun <S : Any> createServiceNow(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.SERVICE_NOW)
            .client(getClientServiceNow(30))
            .build()
            .create(serviceClass)
    }

    /**
     * Its interceptor sends the same headers, in the same order, as HeaderInterceptorServiceNow.
     */
    fun <S : Any> createServiceNowVehicle(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.SERVICE_NOW)
            .client(getClientServiceNowVehicle(30))
            .build()
            .create(serviceClass)
    }

    /**
     * Defaults to BaseUrl.CONFIABILIDADE with a 35-second client that has no header interceptor.
     * Only headers the service interface itself declares are sent.
     */
    fun <S : Any> createServiceIDP(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.CONFIABILIDADE)
            .client(getClientServiceIDP(35))
            .build()
            .create(serviceClass)
    }

    /**
     * Same 30-second ServiceNow setup, but its client masks X-Integrity-Token in the log as well
     * as the two tokens.
     */
    fun <S : Any> createServiceNowCIN(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.SERVICE_NOW)
            .client(getClientServiceNowCIN(30))
            .build()
            .create(serviceClass)
    }

    /**
     * Points at BaseUrl.TRANSF and adds the scalars converter after Gson. Its client installs
     * HeaderInterceptorServiceNow and also sets a write timeout, so sending a request body may
     * take 30 s instead of OkHttp's 10-second default.
     */
    fun <S : Any> createServiceNowTDV(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.TRANSF)
            .client(getClientServiceNowTDV(30))
            .build()
            .create(serviceClass)
    }

    /**
     * Its client sends the user's CPF in a cpfCidadao header, so a stored user is required.
     */
    fun <S : Any> createServiceSchedule(
        serviceClass: Class<S>,
        baseUrl: String? = null
    ): S {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl ?: BaseUrl.BACKEND)
            .client(getClientSchedule(30))
            .build()
            .create(serviceClass)
    }

    /**
     * Order matters: the header interceptor is added before logging, so the logged request already
     * carries the added headers and the redaction has values to mask. With
     * retryOnConnectionFailure(false), a connection fault surfaces to the caller as an IOException
     * instead of OkHttp silently resending the request.
     */
    private fun getClient(
        timeout: Int
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(HeaderInterceptor())

        val logging = HttpLoggingInterceptor()
        // logLevel is read here, once at build time, and the client keeps that level for its whole
        // lifetime.
        logging.level = logLevel
        // Credentials must not end up in the request log
        logging.redactHeader("Authorization")
        builder.addInterceptor(logging)
        return builder.build()
    }

    /**
     * Same shape as getClient, but installs HeaderInterceptorFuncional, which adds the CPF and
     * trace id.
     */
    private fun getClientFuncional(
        timeout: Int
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(HeaderInterceptorFuncional())

        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun getClientServiceNow(
        timeout: Int
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(HeaderInterceptorServiceNow())

        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        // sn-token carries the stored access token, so it is masked alongside Authorization.
        logging.redactHeader("sn-token")
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun getClientServiceNowVehicle(
        timeout: Int
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(HeaderInterceptorServiceNowVehicle())

        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        logging.redactHeader("sn-token")
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun getClientServiceNowTDV(
        timeout: Int
    ): OkHttpClient {
        // The only client builder that also sets writeTimeout. The others keep OkHttp's 10-second
        // write default regardless of the timeout argument.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(HeaderInterceptorServiceNow())

        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        logging.redactHeader("sn-token")
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun getClientServiceNowCIN(
            timeout: Int
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(HeaderInterceptorServiceNowCIN())

        // Masks X-Integrity-Token as well as both tokens, matching the headers
        // HeaderInterceptorServiceNowCIN sends.
        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        logging.redactHeader("X-Integrity-Token")
        logging.redactHeader("sn-token")
        builder.addInterceptor(logging)
        return builder.build()
    }

    private fun getClientSchedule(
            timeout: Int
    ): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(HeaderInterceptorSchedule())

        // Only Authorization is masked; the CPF in cpfCidadao appears in the log whenever logging
        // is on.
        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        builder.addInterceptor(logging)
        return builder.build()
    }

    /**
     * Has no timeouts and no header interceptor, so OkHttp's 10-second defaults apply and requests
     * carry only the service's own headers. Within this object, only createServiceConfiabilidade
     * uses it.
     */
    private fun getClientFuncional(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        logging.level = logLevel

        return OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()
    }

    private fun getClientServiceIDP(timeout: Int
    ): OkHttpClient {

        val logging = HttpLoggingInterceptor()
        // Fixed at HEADERS instead of following logLevel, so request and response headers, but not
        // bodies, are logged on every build. The three redactions below mask those values.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        logging.redactHeader("Authorization")
        logging.redactHeader("X-Integrity-Token")
        logging.redactHeader("sn-token")


        // No header interceptor is installed, so the logging interceptor sees the request exactly
        // as the service method built it.
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(logging)

        val logging2 = HttpLoggingInterceptor()
        logging2.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging2)
        return builder.build()
    }

    /**
     * Targets BaseUrl.GATEWAY with a 30-second client whose interceptor sends the gateway user
     * agent and the identifier headers.
     */
    fun <S : Any> createServiceGateway(serviceClass: Class<S>): S {

        return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BaseUrl.GATEWAY)
                .client(getClientGateway(30))
                .build()
                .create(serviceClass)
    }

    /**
     * Unlike the other client builders, this one is public, so it can be called from outside this
     * object.
     */
    fun getClientGateway(timeout: Int): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .readTimeout(timeout.toLong(), TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(HeaderInterceptorGateway())

        val logging = HttpLoggingInterceptor()
        logging.level = logLevel
        logging.redactHeader("Authorization")
        builder.addInterceptor(logging)
        return builder.build()
    }

    /**
     * OkHttp calls an application interceptor once per call. LoginDao is constructed on each
     * request, so a token stored after the client was built is still picked up. addHeader appends
     * rather than replaces, so a header of the same name set by the service method stays next to
     * this one.
     */
    class HeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                .addHeader("User-Agent", LoginActivity.userAgent())
                .addHeader(
                    "X-User-AppSP",
                    Attestation[SpGovApplication.instance]
                )
                .addHeader("Content-Type", "application/json")
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * Each request gets its own random UUID as X-TraceId-SP. The user!! throws a
     * NullPointerException out of the call when no user is stored, and no Content-Type header is
     * added here.
     */
    class HeaderInterceptorFuncional : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                .addHeader("CPF", LoginDao(SpGovApplication.instance).user!!.cpf)
                .addHeader("X-TraceId-SP", UUID.randomUUID().toString())
                .addHeader("User-Agent", LoginActivity.userAgent())
                .addHeader(
                    "X-User-AppSP",
                    Attestation[SpGovApplication.instance]
                )
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * Takes its user agent from userAgentGateway instead of userAgent. X-Id-Att comes from
     * SplashActivity and X-Id-Cid is the stored user's id, so a missing user throws before the
     * request is sent.
     */
    class HeaderInterceptorGateway : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                .addHeader("User-Agent", LoginActivity.userAgentGateway())
                .addHeader("X-User-Ppt", "X")
                .addHeader("X-Id-Att", SplashActivity.getIdAtendimento(SpGovApplication.instance))
                .addHeader("X-Id-Cid", LoginDao(SpGovApplication.instance).user!!.id)
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * X-Integrity-Token and X-User-AppSP are both filled from Attestation, each by its own lookup.
     * accessToken and its access_token must both be non-null, otherwise the !! throws and the
     * request is never sent.
     */
    class HeaderInterceptorServiceNow : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                .addHeader(
                    "X-Integrity-Token",
                    Attestation[SpGovApplication.instance]
                )
                .addHeader("User-Agent", LoginActivity.userAgent())
                .addHeader("X-CPF-Usuario", LoginDao(SpGovApplication.instance).user!!.cpf)
                .addHeader(
                    "X-User-AppSP",
                    Attestation[SpGovApplication.instance]
                )
                .addHeader("Content-Type", "application/json")
                .addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * Sends the same headers as HeaderInterceptorServiceNow except X-User-AppSP, with sn-token
     * placed before Content-Type.
     */
    class HeaderInterceptorServiceNowTDV : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                .addHeader(
                    "X-Integrity-Token",
                    Attestation[SpGovApplication.instance]
                )
                .addHeader("User-Agent", LoginActivity.userAgent())
                .addHeader("X-CPF-Usuario", LoginDao(SpGovApplication.instance).user!!.cpf)
                .addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
                .addHeader("Content-Type", "application/json")
                .build()
            return chain.proceed(request)
        }
    }

    /**
     * Unlike the other ServiceNow interceptors, it sends no X-CPF-Usuario header, so it needs a
     * stored access token but not a stored user.
     */
    class HeaderInterceptorServiceNowCIN : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                    .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                    .addHeader("X-Integrity-Token", Attestation[SpGovApplication.instance])
                    .addHeader("User-Agent", LoginActivity.userAgent())
                    .addHeader(
                            "X-User-AppSP",
                            Attestation[SpGovApplication.instance]
                    )
                    .addHeader("Content-Type", "application/json")
                    .addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
                    .build()

            return chain.proceed(request)
        }
    }

    /**
     * Sends the same headers, in the same order, as HeaderInterceptorServiceNow, and has the same
     * non-null requirements on the user and access token.
     */
    class HeaderInterceptorServiceNowVehicle : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                .addHeader(
                    "X-Integrity-Token",
                    Attestation[SpGovApplication.instance]
                )
                .addHeader("User-Agent", LoginActivity.userAgent())
                .addHeader("X-CPF-Usuario", LoginDao(SpGovApplication.instance).user!!.cpf)
                .addHeader(
                    "X-User-AppSP",
                    Attestation[SpGovApplication.instance]
                )
                .addHeader("Content-Type", "application/json")
                .addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
                .build()

            return chain.proceed(request)
        }
    }

    /**
     * Sends the CPF under cpfCidadao and adds no Content-Type header, leaving that to the request
     * body.
     */
    class HeaderInterceptorSchedule : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request: Request = original.newBuilder()
                    .addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
                    .addHeader("User-Agent", LoginActivity.userAgent())
                    .addHeader(
                            "X-User-AppSP",
                            Attestation[SpGovApplication.instance]
                    )
                    .addHeader("cpfCidadao", LoginDao(SpGovApplication.instance).user!!.cpf)
                    .build()

            return chain.proceed(request)
        }
    }


    /**
     * Copies the body into an in-memory okio Buffer and decodes it as UTF-8. For example, a JSON
     * body {"a":1} comes back as that same text. A null body skips the write and yields an empty
     * result, and an IOException while writing returns the fixed text below instead of
     * propagating.
     */
    fun bodyToString(request: RequestBody?): String {
        return try {
            val buffer = Buffer()
            if (request != null) request.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "did not work"
        }
    }
}
