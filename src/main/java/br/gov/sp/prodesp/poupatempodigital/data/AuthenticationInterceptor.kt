/*
 * Adds a fixed Authorization value to each request passing through the OkHttp client it is
 * installed in.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val authToken: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // header() replaces any Authorization value the request already carries instead of adding
        // a second one.
        val builder = original.newBuilder()
                .header("Authorization", authToken)

        val request = builder.build()
        return chain.proceed(request)
    }
}
