/*
 * Builds a Retrofit client for CdhuApi against the pptbolso base URL and exposes one entry point,
 * urlcdhu. urlcdhu maps a string-resource id to the matching link endpoint and enqueues the
 * request asynchronously. The constructor stores the created CdhuApi in the companion's cdhuApi
 * field, so urlcdhu needs at least one instance to have been constructed. getInstance creates the
 * shared instance on first access and returns that same object on later calls.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cdhu

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.CdhuUrl
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Lazily created singleton reached through getInstance(), which builds it on first access.
 */
class CdhuService {
    companion object {
        var cdhuService: CdhuService? = null
        /**
         * Every constructor run reassigns this field. urlcdhu dereferences it with !!, so it must
         * be set before any call.
         */
        var cdhuApi: CdhuApi? = null
        fun getInstance(): CdhuService? {
                if (cdhuService == null)  cdhuService = CdhuService()
                return cdhuService
            }
    }

    constructor() {
        val logging = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but makes it log nothing.
        logging.level = HttpLoggingInterceptor.Level.NONE;

        // Connect, read and write may each wait up to 30 seconds before the call fails.
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        cdhuApi = retrofit.create(CdhuApi::class.java)
    }

    /**
     * tipoServico is compared with R.string resource ids, not with the text they hold. For
     * example, passing R.string.servico_cdhu_saldo_devedor selects urlcdhusaldodevedor. On
     * Android, Retrofit delivers the result to the callback on the main thread.
     */
    fun urlcdhu(
        tipoServico: Int,
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        callback: Callback<CdhuUrl>
    ) {
        var call: Call<CdhuUrl>
        when (tipoServico) {
            R.string.servico_cdhu_saldo_devedor -> {
                call = cdhuApi!!.urlcdhusaldodevedor(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            R.string.servico_cdhu_2via_carne -> {
                call = cdhuApi!!.urlcdhu2aviacarne(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            R.string.servico_cdhu_sit_financ -> {
                call = cdhuApi!!.urlcdhusituacaofinanceira(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            R.string.servico_cdhu_seg_habit -> {
                call = cdhuApi!!.urlcdhusegurohabitacional(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            R.string.servico_cdhu_progr_habit -> {
                call = cdhuApi!!.urlcdhuprogramahabitacional(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            R.string.servico_cdhu_bol_agrupado -> {
                call = cdhuApi!!.urlcdhuboletoagrupado(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            R.string.servico_cdhu_transf_titular -> {
                call = cdhuApi!!.urlcdhutransferenciatitularidade(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
            else -> {
                // Any id not matched above, including 0, falls back to the carne link endpoint. An
                // unknown id therefore still makes a request instead of failing.
                call = cdhuApi!!.urlcdhu2aviacarne(userAgent, xUserPpt, accessToken, idAtt, idCid)
            }
        }
        // enqueue returns immediately and runs the request in the background. Both HTTP responses
        // and network failures arrive through the callback.
        call.enqueue(callback)
    }

}
