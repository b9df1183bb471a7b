/*
 * Declares seven Retrofit GET endpoints under mob/gateway/links/. Each returns a CdhuUrl, and they
 * differ only in their path segment. Every method takes the same five nullable header values in
 * the same order: User-Agent, X-User-Ppt, Authorization, X-Id-Att and X-Id-Cid. Callers pass these
 * through unchanged. CdhuService creates the implementation with Retrofit, picks one method from a
 * service identifier and then enqueues the returned Call.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cdhu

import br.gov.sp.prodesp.poupatempodigital.model.cdhu.CdhuUrl
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface CdhuApi {

    /**
     * Each method only builds an unexecuted Call, so nothing reaches the network until it is
     * executed or enqueued. Retrofit leaves out any header whose argument is null.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhu2viacarne")
    fun urlcdhu2aviacarne(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>

    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhuboletoagrupado")
    fun urlcdhuboletoagrupado(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>

    /**
     * urlcdhuprogramahabitacional requests the cdhuinscricao link, and CdhuService reaches it
     * through servico_cdhu_progr_habit.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhuinscricao")
    fun urlcdhuprogramahabitacional(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>

    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhusaldo")
    fun urlcdhusaldodevedor(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>

    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhuseguro")
    fun urlcdhusegurohabitacional(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>

    /**
     * The path segment is spelled differently from the method name. The request uses the path as
     * written, so renaming the method leaves the URL unchanged.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhusistuacao")
    fun urlcdhusituacaofinanceira(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>

    /**
     * As above, the URL comes from the path string, cdhutranftitularidade, not from the method
     * name.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/cdhutranftitularidade")
    fun urlcdhutransferenciatitularidade(
        @Header("User-Agent") user_agent: String?,
        @Header("X-User-Ppt") x_user_ppt: String?,
        @Header("Authorization") token: String?,
        @Header("X-Id-Att") id_att: String?,
        @Header("X-Id-Cid") id_cid: String?): Call<CdhuUrl>
}
