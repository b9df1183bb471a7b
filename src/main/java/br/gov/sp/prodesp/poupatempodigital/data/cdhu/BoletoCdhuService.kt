/*
 * Declares a Retrofit GET that fetches a BoletoCdhu for the mutuario and boleto path values. It
 * sends the same five identity and authorization headers as the other CDHU interfaces.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cdhu

import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BoletoCdhu
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface BoletoCdhuService {
    @Headers("Content-Type: application/json")
    @GET("mob/cdhu/mutuario/{mutuario}/boleto/{boleto}/2via/")
    fun boletoCdhu(
        @Header("User-Agent") userAgent: String?,
        @Header("X-User-Ppt") attestation: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idCid: String?,
        @Path("mutuario") mutuario: String?,
        @Path("boleto") boleto: String?
    ): Call<BoletoCdhu>
}
