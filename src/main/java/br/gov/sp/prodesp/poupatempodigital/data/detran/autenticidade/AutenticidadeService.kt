/*
 * Wraps AutenticidadeApi in a lazily created instance whose constructor builds the Retrofit proxy
 * with 30-second timeouts and BASIC-level logging. Callers get the instance from getInstance and
 * then call certidao. certidao enqueues the request, so the result arrives later on the callback.
 */
package br.gov.sp.prodesp.poupatempodigital.data.detran.autenticidade

import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Certidao

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AutenticidadeService {

    companion object {
        /**
         * Set by each constructor run and shared by all instances, so a second construction
         * replaces it.
         */
        var autenticidadeApi: AutenticidadeApi? = null
        var autenticidadeService: AutenticidadeService? = null
        /**
         * Creates the instance on the first call and returns that same stored instance on later
         * calls.
         */
        fun getInstance(): AutenticidadeService? {
            if (autenticidadeService == null) {
                autenticidadeService = AutenticidadeService()
            }
            return autenticidadeService
        }
    }

    init {

        val interceptor_certidao = HttpLoggingInterceptor()
        // BASIC logs only request and response lines with sizes, not headers or bodies.
        interceptor_certidao.level = HttpLoggingInterceptor.Level.BASIC
        interceptor_certidao.redactHeader("Authorization")

        val client_certidao = OkHttpClient.Builder()
                .addInterceptor(interceptor_certidao)
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

        autenticidadeApi = Retrofit.Builder()
                .baseUrl("https://api.pptbolso.sp.gov.br/")
                .client(client_certidao)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AutenticidadeApi::class.java)

    }

    fun certidao(userAgent: String, xUserPpt: String, accessToken: String,
                 idAtt: String, idCid: String, certidao: String, callback: Callback<Certidao>) {
        // The !! relies on init having set autenticidadeApi before any instance method runs.
        // enqueue returns at once, and the outcome reaches the callback's onResponse or onFailure.
        autenticidadeApi!!.certidao(userAgent, xUserPpt, accessToken,
                idAtt, idCid, certidao).enqueue(callback)
    }

}
