/*
 * Declares three JSON POST calls under mob/gateway for RG requests, order status lookups and phone
 * searches. Each sends a typed body plus the same set of headers. The User-Agent and X-User-Ppt
 * values are non-null here, so both headers are always sent.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRg
import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRgBody
import br.gov.sp.prodesp.poupatempodigital.model.rg.StatusPedido
import br.gov.sp.prodesp.poupatempodigital.model.rg.StatusPedidoBody
import br.gov.sp.prodesp.poupatempodigital.model.rg.TelefonePesquisa
import br.gov.sp.prodesp.poupatempodigital.model.rg.TelefonePesquisaBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface RgService {
    /**
     * The User-Agent header carries the idSmartphone argument and X-User-Ppt carries phoneNumber.
     * The SolicitaRgBody is serialized to JSON and the reply is parsed as SolicitaRg.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/gateway/rgsolic")
    fun solicitarRg(
            @Header("User-Agent")  idSmartphone: String,
            @Header("X-User-Ppt") phoneNumber: String,
            @Body body: SolicitaRgBody,
            @Header("Authorization") accessToken: String,
            @Header("X-Id-Att") idAtt: String?,
            @Header("X-Id-Cid") idcid: String?
    ): Call<SolicitaRg>

    /**
     * The header arguments are the same as for solicitarRg; only the body type and the path
     * differ, and the reply is parsed as StatusPedido.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/gateway/rgstatus")
    fun statusPedido(
            @Header("User-Agent")  idSmartphone: String,
            @Header("X-User-Ppt") phoneNumber: String,
            @Body statusBody: StatusPedidoBody,
            @Header("Authorization") accessToken: String,
            @Header("X-Id-Att") idAtt: String?,
            @Header("X-Id-Cid") idcid: String?
    ): Call<StatusPedido>

    /**
     * Sends a TelefonePesquisaBody to mob/gateway/rgfone and reads the reply as TelefonePesquisa.
     * The nullable X-Id-Att and X-Id-Cid headers are left out when null.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/gateway/rgfone")
    fun telefonePesquisa(
            @Header("User-Agent")  idSmartphone: String,
            @Header("X-User-Ppt") phoneNumber: String,
            @Body telefoneBody: TelefonePesquisaBody,
            @Header("Authorization") accessToken: String,
            @Header("X-Id-Att") idAtt: String?,
            @Header("X-Id-Cid") idcid: String?
    ): Call<TelefonePesquisa>

}
