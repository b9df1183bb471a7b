/*
 * Declares the Retrofit call that POSTs a PesquisaMatriculaBody as JSON and returns a
 * PesquisaMatricula. The caller supplies the user agent, token and id headers on every call.
 */
package br.gov.sp.prodesp.poupatempodigital.data.matricula

import br.gov.sp.prodesp.poupatempodigital.model.matricula.PesquisaMatricula
import br.gov.sp.prodesp.poupatempodigital.model.matricula.PesquisaMatriculaBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface MatriculaService
{
    // Only the JSON content type is fixed here; every other header is a parameter, so callers must
    // pass all five.
    @Headers("Content-Type: application/json")

    @POST("mob/edu/declaracao/matricula")
    fun matricula(@Header("User-Agent") userAgent: String,
                  @Header("X-User-Ppt") xUserPpt: String,
                  @Header("Authorization") accessToken: String,
                  @Header("X-Id-Att") idAtt: String,
                  @Header("X-Id-Cid") idCid: String,
                  @Body body: PesquisaMatriculaBody) : Call<PesquisaMatricula>
}
