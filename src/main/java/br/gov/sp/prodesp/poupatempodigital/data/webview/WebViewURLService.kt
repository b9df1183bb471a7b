/*
 * Builds one Retrofit client for the links gateway and queues asynchronous lookups of a WebViewURL
 * for a given service name. Constructing the class runs init, which fills the shared companion
 * field webViewURLApi. The url method then reads that field through a non-null assertion, so an
 * instance must be created, normally through getInstance, before url is called.
 */
package br.gov.sp.prodesp.poupatempodigital.data.webview

import br.gov.sp.prodesp.poupatempodigital.model.detran.WebViewURL
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class WebViewURLService {

	companion object {

		var webViewURLApi: WebViewURLApi? = null

		var webViewURLService: WebViewURLService? = null

		/**
		 * Creates the service on the first call, which also builds webViewURLApi, and returns that
		 * same stored instance on later calls.
		 */
		fun getInstance(): WebViewURLService? {
			if (webViewURLService == null) {
				webViewURLService = WebViewURLService()
			}
			return webViewURLService
		}

	}

	init {
		val interceptor = HttpLoggingInterceptor()
		// BASIC logs only the request line and the response status, without headers or bodies.
		interceptor.level = HttpLoggingInterceptor.Level.BASIC
		// Keep the access token out of the logs
		interceptor.redactHeader("Authorization")
		val webApiClient = OkHttpClient.Builder()
				.addInterceptor(interceptor)
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.build()
		val retrofit = Retrofit.Builder()
				.baseUrl("https://api.service.example/")
				.client(webApiClient)
				.addConverterFactory(GsonConverterFactory.create())
				.build()
		webViewURLApi = retrofit.create(WebViewURLApi::class.java)
	}

	/**
	 * Passes the header values and path segment through unchanged and enqueues the call, so the
	 * WebViewURL or failure arrives on callback rather than as a return value.
	 */
	fun url(userAgent: String, xUserPpt: String, accessToken: String, idAtt: String, idCid: String,
	        url: String, callback: Callback<WebViewURL>) =
			webViewURLApi!!.url(userAgent, xUserPpt, accessToken, idAtt, idCid, url).enqueue(callback)

}
