/*
 * Describes three education endpoints for Retrofit. Each one is a JSON POST that sends the same
 * five headers plus a typed request body. Each returns an unexecuted Call that yields the parsed
 * response type. EducacaoService creates the implementation and enqueues these calls.
 */
package br.gov.sp.prodesp.poupatempodigital.data.educacao

import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.BoletimRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteResult
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface EducacaoApi {

    @Headers("Content-Type: application/json")
    @POST("mob/edu/boletim")
    fun boletim(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Body body: BoletimRequest
    ): Call<Boletim>

    /**
     * Paths are relative, so they resolve against the base URL set in EducacaoService; a leading
     * slash would drop any path in that URL.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/edu/consulta/matricula")
    fun consultaMatricula(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Body body: ConsultaMatriculaRequest
    ): Call<ConsultaMatriculaResult>

    @Headers("Content-Type: application/json")
    @POST("mob/edu/consulta/concluinte")
    fun consultaConcluinte(
        @Header("User-Agent") userAgent: String,
        @Header("X-User-Ppt") xUserPpt: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String,
        @Header("X-Id-Cid") idCid: String,
        @Body body: ConsultaConcluinteRequest
    ): Call<ConsultaConcluinteResult>
}
