/*
 * Declares Retrofit calls for the caixapostal service: registering the device, updating its tags,
 * and listing messages or fetching one message by id. These return a Call for the caller to
 * execute. The badge count is a suspend function that returns the Response directly.
 */
package br.gov.sp.prodesp.pptdigital.data.caixa_postal

import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalBadgeResponse
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalMensagensResponse
import br.gov.sp.prodesp.pptdigital.model.pushnotifications.DeviceInformations
import br.gov.sp.prodesp.pptdigital.model.pushnotifications.Topic

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every path starts with "/", so Retrofit resolves it against the host root and ignores any path
 * in the base URL.
 */
interface CaixaPostalAPI {

    /**
     * The Any result gives callers no model type, so in practice only the status and whatever the
     * converter produces are available.
     */
    @PUT("/caixapostal/dispositivos/tags")
    fun putTopic(@Body topic: Topic): Call<Any>

    @POST("/caixapostal/dispositivos")
    fun postDeviceInfo(@Body informacoesDispositivos: DeviceInformations): Call<Any>

    /**
     * The {Id} placeholder takes the value of id, which Retrofit URL-encodes by default, so
     * slashes stay inside one path segment.
     */
    @GET("/caixapostal/mensagens/app/spgovbr/id/{Id}")
    fun getMessageDetail(@Path(value = "Id") id : String): Call<CaixaPostalMensagensResponse>

    @GET("/caixapostal/mensagens/app/spgovbr")
    fun getMessages(): Call<List<CaixaPostalMensagensResponse>>

    @GET("/caixapostal/mensagens/app/spgovbr/badge")
    suspend fun getBadgesCount(): Response<CaixaPostalBadgeResponse>

}
