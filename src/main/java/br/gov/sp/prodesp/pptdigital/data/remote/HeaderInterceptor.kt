/*
 * OkHttp interceptor that stamps every outgoing request with the stored login token, a user agent,
 * an attestation value and a JSON content type before passing it down the chain.
 */
package br.gov.sp.prodesp.pptdigital.data.remote

import android.app.Application
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor constructor(private val loginDao: LoginDao, private val attestation: Attestation) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Token and attestation are read again on each request, so a token changed in the DAO is
        // sent on the very next call.
        val token = loginDao.getToken()
        var appAttestation = attestation.get(SpGovApplication.getInstance() as Application)
        val request = chain.request()
        val requestBuilder = request.newBuilder()
            .addHeader("Authorization", token)
            .addHeader("User-Agent", LoginActivity.userAgent())
            .addHeader("X-User-AppSP", appAttestation)
            .addHeader("Content-Type", "application/json")
            .build()
        return chain.proceed(requestBuilder)
    }

}
