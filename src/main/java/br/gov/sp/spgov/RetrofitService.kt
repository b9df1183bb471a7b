/*
 * Builds Retrofit service proxies for the app's back ends, each backed by its own OkHttpClient
 * that stamps per-request headers and logs traffic. A caller picks a create* function, which
 * chooses a base URL (the caller's, or a BaseUrl constant when null), a converter, and a private
 * client builder. That builder adds one of the nested header interceptors followed by an
 * HttpLoggingInterceptor. The interceptors keep no state: on every request they read the token,
 * user and access token through a new LoginDao on SpGovApplication.instance, so later login
 * changes apply without rebuilding services.
 */
package br.gov.sp.spgov

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation

import java.io.IOException
import java.util.UUID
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
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Each create* call builds a new Retrofit and a new OkHttpClient, so services made by separate
 * calls share no connection pool or interceptor instance.
 */
object RetrofitService {
	/**
	 * Base header set, used by both createService overloads through getClient. addHeader appends
	 * rather than replaces, so a header the service interface already sets, such as Authorization,
	 * is sent twice. Attestation.get is called once per header, so X-User-AppSP and
	 * X-Integrity-Token each get the result of their own call.
	 */
	class HeaderInterceptor: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
					.addHeader("Authorization",LoginDao(SpGovApplication.instance).token)
					.addHeader("User-Agent", LoginActivity.userAgent())
					.addHeader("X-User-AppSP", Attestation.get(SpGovApplication.instance))
					.addHeader("X-Integrity-Token", Attestation.get(SpGovApplication.instance))
					.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Used by createServiceFuncional. user!! throws NullPointerException inside intercept when no
	 * user is stored, so the request is never sent. X-TraceId-SP gets a fresh random UUID each
	 * time intercept runs.
	 */
	class HeaderInterceptorFuncional: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
				.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
				.addHeader("CPF", LoginDao(SpGovApplication.instance).user!!.cpf)
				.addHeader("X-TraceId-SP", UUID.randomUUID().toString())
				.addHeader("User-Agent", LoginActivity.userAgent())
				.addHeader("X-User-AppSP", Attestation.get(SpGovApplication.instance))
				.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Differs from the other sets by using userAgentGateway, sending the attestation value as
	 * X-User-Ppt, and adding X-Id-Att from SplashActivity and X-Id-Cid from the stored user's id.
	 * Both user!! and accessToken!!.access_token!! must be non-null, or intercept throws before
	 * proceed.
	 */
	class HeaderInterceptorGateway: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
					.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
					.addHeader("User-Agent", LoginActivity.userAgentGateway())
					.addHeader("X-User-Ppt", Attestation.get(SpGovApplication.instance))
					.addHeader("X-Id-Att", SplashActivity.getIdAtendimento(SpGovApplication.instance))
					.addHeader("X-Id-Cid", LoginDao(SpGovApplication.instance).user!!.id)
					.addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
					.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Used by createServiceNow. It sends the CPF as X-CPF-Usuario and the access token as sn-token
	 * next to Authorization. It needs both a stored user and a stored access token because of the
	 * !! dereferences.
	 */
	class HeaderInterceptorServiceNow: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
				.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
				.addHeader("X-Integrity-Token", Attestation.get(SpGovApplication.instance))
				.addHeader("User-Agent", LoginActivity.userAgent())
				.addHeader("X-CPF-Usuario", LoginDao(SpGovApplication.instance).user!!.cpf)
				.addHeader("X-User-AppSP", Attestation.get(SpGovApplication.instance))
				.addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
				.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Same headers as HeaderInterceptorServiceNow plus an explicit Content-Type of
	 * application/json; used by createServiceNowVehicle.
	 */
	class HeaderInterceptorServiceNowVehicle: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
				.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
				.addHeader("X-Integrity-Token", Attestation.get(SpGovApplication.instance))
				.addHeader("User-Agent", LoginActivity.userAgent())
				.addHeader("X-CPF-Usuario", LoginDao(SpGovApplication.instance).user!!.cpf)
				.addHeader("X-User-AppSP", Attestation.get(SpGovApplication.instance))
				.addHeader("Content-Type", "application/json")
				.addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
				.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Sends no X-Integrity-Token or sn-token, and puts the CPF under cpfCidadao. Only user!! must
	 * be non-null, so a missing access token does not stop these requests.
	 */
	class HeaderInterceptorSchedule: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
				.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
				.addHeader("User-Agent", LoginActivity.userAgent())
				.addHeader("X-User-AppSP", Attestation.get(SpGovApplication.instance))
				.addHeader("cpfCidadao", LoginDao(SpGovApplication.instance).user!!.cpf)
				.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Like the vehicle set but with no CPF header, so it needs a stored access token but never
	 * reads the user.
	 */
	class HeaderInterceptorServiceNowCIN: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
				.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
				.addHeader("X-Integrity-Token", Attestation.get(SpGovApplication.instance))
				.addHeader("User-Agent", LoginActivity.userAgent())
				.addHeader("X-User-AppSP", Attestation.get(SpGovApplication.instance))
				.addHeader("Content-Type", "application/json")
				.addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
				.build()
			return chain.proceed(request)
		}
	}

	/**
	 * Same as the vehicle set except that X-User-AppSP is absent. It needs both a stored user and
	 * a stored access token.
	 */
	class HeaderInterceptorServiceNowTDV: Interceptor {
		override fun intercept(chain: Interceptor.Chain): Response {
			val request = chain.request().newBuilder()
				.addHeader("Authorization", LoginDao(SpGovApplication.instance).token)
				.addHeader("X-Integrity-Token", Attestation.get(SpGovApplication.instance))
				.addHeader("User-Agent", LoginActivity.userAgent())
				.addHeader("X-CPF-Usuario", LoginDao(SpGovApplication.instance).user!!.cpf)
				.addHeader("sn-token", LoginDao(SpGovApplication.instance).accessToken!!.access_token!!)
				.addHeader("Content-Type", "application/json")
				.build()
			return chain.proceed(request)
		}
	}


	/**
	 * Kotlin prefers the overload that leaves fewer defaults unspecified. So
	 * createService(Api::class.java) and createService(Api::class.java, url) land here with a
	 * 35-second client, while createService(Api::class.java, 60) can only match the overload that
	 * takes timeout.
	 */
	fun <S> createService(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		// Retrofit's baseUrl throws IllegalArgumentException when the URL's path does not end in
		// "/", and this applies to caller-supplied URLs too.
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.BACKEND)
			.client(getClient(35))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Uses 30-second connect and read limits; a null baseUrl means BaseUrl.SERVICE_NOW.
	 */
	fun <S> createServiceNow(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.SERVICE_NOW)
			.client(getClientServiceNow(30))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Identical to createServiceNow except for the client, whose interceptor also adds
	 * Content-Type.
	 */
	fun <S> createServiceNowVehicle(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.SERVICE_NOW)
			.client(getClientServiceNowVehicle(30))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Takes no base URL or timeout. It uses BaseUrl.CONFIABILIDADE and the parameterless
	 * getClientFuncional, so no app headers are added and OkHttp's default 10-second timeouts
	 * apply.
	 */
	fun <S> createServiceConfiabilidade(serviceClass: Class<S>): S {
		val retrofit = Retrofit.Builder()
			.baseUrl(BaseUrl.CONFIABILIDADE)
			.client(getClientFuncional())
			.addConverterFactory(GsonConverterFactory.create())
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Uses the same default base URL as createServiceConfiabilidade, but goes through
	 * getClientServiceIDP with 30-second limits.
	 */
	fun <S> createServiceIDP(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.CONFIABILIDADE)
			.client(getClientServiceIDP(30))
			.build()
		return retrofit.create(serviceClass)
	}

	fun <S> createServiceNowCIN(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.SERVICE_NOW)
			.client(getClientServiceNowCIN(30))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Targets BaseUrl.BACKEND like createService, but with the schedule headers and a 30-second
	 * client.
	 */
	fun <S> createServiceSchedule(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.BACKEND)
			.client(getClientSchedule(30))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * The timeout applies to both connect and read. For example, timeout = 60 gives 60 seconds for
	 * each, while writes keep OkHttp's default. The gson argument replaces the Gson factory rather
	 * than adding to it.
	 */
	fun <S> createService(
		serviceClass: Class<S>,
		timeout: Int = 30,
		gson: Converter.Factory = GsonConverterFactory.create(),
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(gson)
			.baseUrl(baseUrl ?: BaseUrl.BACKEND)
			.client(getClient(timeout))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Interceptors run in the order added, so HeaderInterceptor changes the request before the
	 * logger sees it, and the log shows the added headers. Putting the logger first would log the
	 * request without them. retryOnConnectionFailure(false) sends connection failures to the
	 * caller instead of letting OkHttp retry.
	 */
	private fun getClient(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
		.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
		.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
				.retryOnConnectionFailure(false)
				.addInterceptor(HeaderInterceptor())
				.addInterceptor(HttpLoggingInterceptor().apply {
					// BODY logs full request and response bodies. redactHeader matches names
					// case-insensitively and masks values only in log output; the request actually
					// sent is unchanged.
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}).build()
	}

	private fun getClientServiceNow(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(HeaderInterceptorServiceNow())
			.addInterceptor(
				HttpLoggingInterceptor().apply {
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}
			).build()
	}

	private fun getClientServiceNowVehicle(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(HeaderInterceptorServiceNowVehicle())
			.addInterceptor(
				HttpLoggingInterceptor().apply {
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}
			).build()
	}

	private fun getClientSchedule(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(HeaderInterceptorSchedule())
			.addInterceptor(
				HttpLoggingInterceptor().apply {
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}
			).build()
	}

	private fun getClientServiceIDP(timeout: Int): OkHttpClient {

		// No header interceptor is installed, so requests carry only the headers the service
		// interface sets. HEADERS level logs request lines and headers but no bodies.
		val loggingInterceptor = HttpLoggingInterceptor().apply {
			level = HttpLoggingInterceptor.Level.HEADERS
			redactHeader("Authorization")
			redactHeader("X-Integrity-Token")
			redactHeader("sn-token")
		}

		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(loggingInterceptor)
			.addInterceptor(
				HttpLoggingInterceptor().apply {
					// Level NONE makes this second logger pass each request through without
					// writing anything.
					level = HttpLoggingInterceptor.Level.NONE
				}
			).build()
	}

	private fun getClientServiceNowCIN(timeout: Int): OkHttpClient {

		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(HeaderInterceptorServiceNowCIN())
			.addInterceptor(
				HttpLoggingInterceptor().apply {
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}
			).build()
	}

	fun <S> createServiceFuncional(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.BACKEND)
			.client(getClientFuncional(30))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Selected by its Int argument. The parameterless getClientFuncional below builds a separate
	 * client that has no header interceptor.
	 */
	private fun getClientFuncional(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(HeaderInterceptorFuncional())
			.addInterceptor(HttpLoggingInterceptor().apply {
				level = HttpLoggingInterceptor.Level.BODY
				redactHeader("Authorization")
				redactHeader("X-Integrity-Token")
				redactHeader("sn-token")
			}).build()
	}

	/**
	 * Sets only BODY logging, with no timeouts or retry setting, so OkHttp defaults apply:
	 * 10-second timeouts and retry on connection failure enabled.
	 */
	private fun getClientFuncional(): OkHttpClient {

		val loggingInterceptor = HttpLoggingInterceptor().apply {
			level = HttpLoggingInterceptor.Level.BODY
		}

		return OkHttpClient.Builder()
			.addInterceptor(loggingInterceptor)
			.build()
	}

	/**
	 * Defaults to a 5-second connect and read limit, the shortest of any factory, and always uses
	 * BaseUrl.GATEWAY.
	 */
	fun <S> createServiceGateway(serviceClass: Class<S>, timeout: Int = 5): S {
		val retrofit = Retrofit.Builder()
				.addConverterFactory(GsonConverterFactory.create())
				.baseUrl(BaseUrl.GATEWAY)
				.client(getClientGateway(timeout))
				.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * Public, unlike the other client builders, so callers can reuse the gateway headers and
	 * logging outside Retrofit.
	 */
	fun getClientGateway(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
				.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
				.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
				.retryOnConnectionFailure(false)
				.addInterceptor(HeaderInterceptorGateway())
				.addInterceptor(HttpLoggingInterceptor().apply {
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}).build()
	}

	/**
	 * Writes the body into an okio Buffer and reads it back as UTF-8. A null body writes nothing,
	 * so the result is empty. An IOException during writing returns the fixed text instead of
	 * propagating.
	 */
	fun bodyToString(request: RequestBody?): String{
		return try {
			val buffer = Buffer()
			request?.writeTo(buffer)
			buffer.readUtf8()
		} catch (e: IOException) {
			"did not work"
		}
	}

	/**
	 * The default base URL is BaseUrl.TRANSF. Retrofit consults converter factories in the order
	 * they were added, so Gson is asked before the scalars factory for every type.
	 */
	fun <S> createServiceNowTDV(
		serviceClass: Class<S>,
		baseUrl: String? = null
	): S {
		val retrofit = Retrofit.Builder()
			.addConverterFactory(GsonConverterFactory.create())
			.addConverterFactory(ScalarsConverterFactory.create())
			.baseUrl(baseUrl ?: BaseUrl.TRANSF)
			.client(getClientServiceNowTDV(30))
			.build()
		return retrofit.create(serviceClass)
	}

	/**
	 * The only client that also sets a write timeout, so sending a body is held to the same number
	 * of seconds as connecting and reading.
	 */
	private fun getClientServiceNowTDV(timeout: Int): OkHttpClient {
		return OkHttpClient.Builder()
			.connectTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.readTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.writeTimeout(timeout.toLong(), TimeUnit.SECONDS)
			.retryOnConnectionFailure(false)
			.addInterceptor(HeaderInterceptorServiceNowTDV())
			.addInterceptor(
				HttpLoggingInterceptor().apply {
					level = HttpLoggingInterceptor.Level.BODY
					redactHeader("Authorization")
					redactHeader("X-Integrity-Token")
					redactHeader("sn-token")
				}
			).build()
	}
}
