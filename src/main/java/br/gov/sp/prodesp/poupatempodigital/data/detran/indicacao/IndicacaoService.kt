/*
 * Wraps the IndicacaoAPI endpoints behind a lazily created shared service and passes each caller's
 * headers and arguments through unchanged before enqueueing the Call. The constructor attaches a
 * logging OkHttp client with 300-second connect, read and write timeouts to Retrofit with a Gson
 * converter. It stores the generated API in the companion object. indicado, indicar and infracoes
 * dereference that field with !!, so an instance must exist first, normally obtained through
 * getInstance.
 */
package br.gov.sp.prodesp.poupatempodigital.data.detran.indicacao

import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicado
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Indicar
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.IndicarResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracoes

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class IndicacaoService {

    constructor() {

        val interceptorHttp = HttpLoggingInterceptor()
        interceptorHttp.level = HttpLoggingInterceptor.Level.BASIC
        // Keep the access token out of the request logs
        interceptorHttp.redactHeader("Authorization")

        // Each timeout is 300 seconds, ten times the 30 used by ECVService, so one stalled phase
        // can hold back the callback for up to five minutes.
        val oksHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptorHttp)
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(oksHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // This is shared by all instances, and building another IndicacaoService replaces it.
        indicacaoAPI = retrofit.create(IndicacaoAPI::class.java)
    }

    companion object {

        var indicacaoAPI: IndicacaoAPI? = null
        var indicacaoService: IndicacaoService? = null

        fun getInstance(): IndicacaoService? {
            if (indicacaoService == null) {
                indicacaoService = IndicacaoService()
            }
            return indicacaoService
        }
    }

    fun indicado(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numCPF: String,
        numCNH: String,
        callback: Callback<Indicado>
    ) {
        // numCPF and numCNH become the path segments, and the parsed Indicado or the failure
        // arrives on callback asynchronously.
        indicacaoAPI!!.indicado(userAgent, xUserPpt, accessToken, idAtt, idCid, numCPF, numCNH)
            .enqueue(callback)
    }

    fun indicar(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        indicar: Indicar,
        callback: Callback<IndicarResponse>
    ) {
        // Gson serializes indicar into the JSON body before the call is enqueued.
        indicacaoAPI!!.indicar(userAgent, xUserPpt, accessToken, idAtt, idCid, indicar)
            .enqueue(callback)
    }

    fun infracoes(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numCPF: String,
        callback: Callback<Infracoes>
    ) {
        indicacaoAPI!!.infracoes(userAgent, xUserPpt, accessToken, idAtt, idCid, numCPF)
            .enqueue(callback)
    }
}
