/*
 * Declares the Retrofit endpoints for event counting, proactive cards, service search and detail,
 * categories, vinculos and city letter requests. Methods returning Call do nothing until the
 * caller executes or enqueues them. The suspend variants return the Response directly inside a
 * coroutine, and CensusHelperImpl uses getServices.
 */
package br.gov.sp.prodesp.pptdigital.data.api

import br.gov.sp.prodesp.pptdigital.data.model.CensusServiceInfo
import br.gov.sp.prodesp.pptdigital.model.Cards
import br.gov.sp.prodesp.pptdigital.model.Event
import br.gov.sp.prodesp.pptdigital.model.Evento
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CensusApi {

    /**
     * The header forces a JSON body, and the reply comes back as a raw ResponseBody, so the caller
     * must read or close it.
     */
    @Headers("Content-Type: application/json")
    @POST("brmob/contabiliza-eventos")
    fun contabilizar(@Body contabilizar: Evento): Call<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("ppt-eventos/v1/eventos/contabilizacao")
    fun count(@Body event: Event): Call<ResponseBody>

    /**
     * The leading slash resolves this path from the host root, while paths without it append to
     * the path of the base URL.
     */
    @GET("/ppt-proativos/cards")
    fun getCardsProAtivo(@Query("cpfUser") cpfUser: String): Call<ArrayList<Cards>>

    @GET("/censosp/v2/servicos?")
    fun busca(@Query("busca") key: String, @Query("start") start: Int): Call<ArrayList<Services>>

    @GET("/censosp/v5/servicos/{servico}")
    fun serviceDetais(@Path("servico") servico: String): Call<ArrayList<Services>>

    /**
     * The default sends the literal text "null" as codCategoriaPai, because Retrofit drops only a
     * real null value.
     */
    @GET("censosp/v2/categorias?")
    fun categories(@Query("codCategoriaPai") codCategoria: String? = "null",
                   @Query("ativo") ativo: Boolean? = true
    ): Call<ArrayList<Categories>>

    @GET("vinculos/{cpf}/2")
    fun vinculos(@Path("cpf") cpf: String): Call<ResponseBody>

    @GET("fala-cidades/solicitacoes-carta")
    fun getSolicitacoesCarta(): Call<List<ServiceData>>

    @GET("censosp/v2/servicos/")
    suspend fun getServices(): Response<List<CensusServiceInfo>>


    /**
     * This is the same endpoint as getCardsProAtivo, but it suspends and returns the Response
     * instead of a Call.
     */
    @GET("/ppt-proativos/cards")
    suspend fun getCardsProAtivo2(@Query("cpfUser") cpfUser: String): Response<ArrayList<Cards>>

    /**
     * This is the coroutine twin of categories, with the same defaults, including the literal
     * "null" text.
     */
    @GET("censosp/v2/categorias?")
    suspend fun categories2(@Query("codCategoriaPai") codCategoria: String? = "null",
                            @Query("ativo") ativo: Boolean? = true
    ): Response<ArrayList<Categories>>

}
