/*
 * Declares three Retrofit calls for CDHU lookups, all sending the same five header values as the
 * other CDHU interfaces. A GET identifies a mutuario by CPF and birth date given in the path. Two
 * POSTs under mob/cdhu2 send a RequestBody built by the caller.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cdhu

import br.gov.sp.prodesp.poupatempodigital.model.cdhu.AcordoCdhuResponse
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BoletoAcordoCdhu
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.PesquisaCdhu
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PesquisaCdhuService {
    /**
     * Retrofit URL-encodes the three path values. The date format is not fixed here, so callers
     * must use the one the server accepts.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/cdhu/mutuario/{mutuario}/cpf/{cpf}/nasc/{dataNascimento}")
    fun pesquisaCdhu(
        @Header("User-Agent") userAgent: String?,
        @Header("X-User-Ppt") xUserPpt: String?,
        @Header("Authorization") accessToken: String?,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idCid: String?,
        @Path("mutuario") mutuario: String?,
        @Path("cpf") cpf: String?,
        @Path("dataNascimento") dataNascimento: String?
    ): Call<PesquisaCdhu>

    /**
     * A RequestBody goes through Retrofit without conversion, so the caller must build and encode
     * the JSON itself.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/cdhu2/consultar")
    fun pesquisaAcordoCdhu(
        @Header("User-Agent") userAgent: String?,
        @Header("X-User-Ppt") xUserPpt: String?,
        @Header("Authorization") accessToken: String?,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idCid: String?,
        @Body body: RequestBody
    ): Call<AcordoCdhuResponse>

    /**
     * Posts to efetivar and parses a BoletoAcordoCdhu. Like pesquisaAcordoCdhu, it takes a body
     * the caller has already built.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/cdhu2/efetivar")
    fun getBoletoAcordoCdhu(
        @Header("User-Agent") userAgent: String?,
        @Header("X-User-Ppt") xUserPpt: String?,
        @Header("Authorization") accessToken: String?,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idCid: String?,
        @Body body: RequestBody
    ): Call<BoletoAcordoCdhu>
}
