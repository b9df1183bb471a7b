/*
 * Builds one Retrofit client for the education API and passes each request method on to it
 * asynchronously. Constructing an EducacaoService rebuilds the HTTP client and overwrites the
 * shared educacaoApi in the companion, which the request methods then read. An instance is created
 * eagerly when the companion initializes, so educacaoApi is set before any request method can run.
 * getInstance hands out that instance.
 */
package br.gov.sp.prodesp.poupatempodigital.data.educacao

import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.BoletimRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteResult
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EducacaoService {

    init {
        val logging = HttpLoggingInterceptor().apply {
            // BASIC logs only the request line and the response status, without headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
            // This has no effect at BASIC, which omits headers, but it keeps the token out of the
            // logs if the level is raised to HEADERS or BODY.
            redactHeader("Authorization")
        }
        // Connect, read and write each get their own 30-second limit, and a timeout reaches the
        // callback as onFailure.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

        educacaoApi = Retrofit.Builder()
            .baseUrl("https://api.pptbolso.sp.gov.br/")
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EducacaoApi::class.java)
    }

    companion object {
        // Declared before educacaoService so the eager instance below is not reset afterwards
        var educacaoApi: EducacaoApi? = null

        var educacaoService: EducacaoService? = EducacaoService()

        /**
         * Returns the eagerly built instance, rebuilding it only if educacaoService was set to
         * null elsewhere.
         */
        fun getInstance(): EducacaoService? {
            if (educacaoService == null) {
                educacaoService = EducacaoService()
            }
            return educacaoService
        }
    }

    fun getBoletimEscolar(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        body: BoletimRequest,
        callback: Callback<Boletim>
    ) {
        // enqueue returns at once and reports the parsed Boletim or the error to callback. The !!
        // only throws if educacaoApi was cleared after construction.
        educacaoApi!!.boletim(userAgent, xUserPpt, accessToken, idAtt, idCid, body).enqueue(callback)
    }

    fun getConsultaMatricula(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        body: ConsultaMatriculaRequest,
        callback: Callback<ConsultaMatriculaResult>
    ) {
        educacaoApi!!.consultaMatricula(userAgent, xUserPpt, accessToken, idAtt, idCid, body).enqueue(callback)
    }

    fun getConsultaConcluinte(
        userAgent: String,
        xUserPpt: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        body: ConsultaConcluinteRequest,
        callback: Callback<ConsultaConcluinteResult>
    ) {
        educacaoApi!!.consultaConcluinte(userAgent, xUserPpt, accessToken, idAtt, idCid, body).enqueue(callback)
    }
}
