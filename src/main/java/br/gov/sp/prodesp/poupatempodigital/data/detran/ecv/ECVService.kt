/*
 * Forwards the municipios, bairros and empresascredenciadas lookups to one shared ECVApi built by
 * Retrofit with a Gson converter. The client logs each call and allows 30 seconds for connecting,
 * reading and writing. The constructor stores the API in the companion object, and the lookups
 * dereference it with !!, so an instance must be built first, normally through getInstance. Each
 * lookup passes the same five leading strings and enqueues the call, leaving the outcome to the
 * caller's Callback.
 */
package br.gov.sp.prodesp.poupatempodigital.data.detran.ecv

import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.MunicipiosResult

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ECVService {

    constructor() {

        val interceptorHttp = HttpLoggingInterceptor()
        // BASIC logs only request and response lines, so the redaction below matters once the
        // level is raised to HEADERS or BODY.
        interceptorHttp.level = HttpLoggingInterceptor.Level.BASIC
        // Keep the access token out of the request logs
        interceptorHttp.redactHeader("Authorization")

        val oksHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptorHttp)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(oksHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        // This is a companion field, so every instance shares it, and each new construction
        // replaces it.
        ecvApi = retrofit.create(ECVApi::class.java)
    }

    companion object {

        var ecvApi: ECVApi? = null
        var ecvService: ECVService? = null

        /**
         * Builds the service on the first call and returns that same instance afterwards.
         */
        fun getInstance(): ECVService? {
            if (ecvService == null) {
                ecvService = ECVService()
            }
            return ecvService
        }
    }

    fun getMunicipios(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        callback: Callback<MunicipiosResult>
    ) {
        // enqueue runs the request off the calling thread and hands either the parsed
        // MunicipiosResult or the failure to callback.
        ecvApi!!.municipios(userAgent, xUserPpt, accessToken, idAtt, idCid).enqueue(callback)
    }

    fun getBairro(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        nomeMunicipio: String,
        callback: Callback<MunicipiosResult>
    ) {
        ecvApi!!.bairros(userAgent, xUserPpt, accessToken, idAtt, idCid, nomeMunicipio).enqueue(callback)
    }

    fun getEmpresasCredenciadas(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        codigoMunicipio: Int,
        nomeBairro: String,
        callback: Callback<EmpresasCredenciadasResponse>
    ) {
        // codigoMunicipio is an Int here, while getBairro takes nomeMunicipio as a String.
        ecvApi!!.empresascredenciadas(
            userAgent,
            xUserPpt,
            accessToken,
            idAtt,
            idCid,
            codigoMunicipio,
            nomeBairro
        ).enqueue(callback)
    }
}
