/*
 * Declares the two Retrofit endpoints for CNH second-copy requests: a GET that looks up the
 * requests for a birth date and a DELETE that cancels one by CNH number, both sending the same
 * five headers.
 */
package br.gov.sp.prodesp.poupatempodigital.data.meuspedidos

import br.gov.sp.prodesp.poupatempodigital.model.meuspedidos.SegundaViaCnhResponse

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface MeusPedidosApi {

    /**
     * The leading slash makes the path resolve from the host root of the base URL, and the birth
     * date is URL-encoded into its path segment.
     */
    @Headers("Content-Type: application/json")
    @GET("/mob/detran/api/v1/cnh/acompanharMeusPedidos/dataNascimento/{dataNascimento}")
    fun consultaSegundaViaCnh(
        @Header("User-Agent") agent: String,
        @Header("X-User-Ppt") deviceId: String,
        @Header("Authorization") usertoken: String,
        @Header("X-Id-Att") xIdAtt: String,
        @Header("X-Id-Cid") xIdCid: String,
        @Path("dataNascimento") dataNascimento: String
    ): Call<SegundaViaCnhResponse>

    @Headers("Content-Type: application/json")
    @DELETE("/mob/detran/api/v1/cnh/segundavia/cancelar/numeroCnh/{cnh}")
    fun cancelaSegundaViaCnh(
        @Header("User-Agent") agent: String,
        @Header("X-User-Ppt") deviceId: String,
        @Header("Authorization") usertoken: String,
        @Header("X-Id-Att") xIdAtt: String,
        @Header("X-Id-Cid") xIdCid: String,
        @Path("cnh") cnh: String
    ): Call<Void>

}
