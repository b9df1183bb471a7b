/*
 * Retrofit declarations for the cities endpoints: looking up a municipality, listing a citizen's
 * requests, fetching one request's details and history, and posting a new request. Each call is a
 * suspend function that returns the raw Retrofit Response, so callers must check the status and
 * body themselves.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.api

import br.gov.sp.prodesp.pptdigital.model.cidadessp.CityResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowupResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CidadesApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so only Nome is sent unless a
     * service id or IBGE code is given.
     */
    @GET("fala-cidades/municipios")
    suspend fun getCityDataResponse(
        @Query("Nome", encoded = false) nomeMunicipio: String,
        @Query("IdServico", encoded = false) idServico: String? = null,
        @Query("codigoIbge", encoded = false) codigoIBGE: Int? = null
    ): Response<CityResponse>

    /**
     * By default this asks for 20 items sorted by dtAbertura descending; no page number is sent.
     */
    @GET("fala-cidades/solicitacoes")
    suspend fun getRequests(
        @Query("CpfCidadao", encoded = false) cpf : String,
        @Query("PageSize", encoded = false) limite: Int = 20,
        @Query("Sorting", encoded = false) sorting: String = "dtAbertura desc"
    ): Response<FollowupResponse>

    @GET("fala-cidades/solicitacoes/{idSolicitacao}")
    suspend fun getDetailsRequests(
        @Path("idSolicitacao", encoded = false) idSolicitacao: String
    ): Response<FollowUpDetails>

    /**
     * The history comes back as a plain JSON array, not a paged wrapper.
     */
    @GET("fala-cidades/solicitacoes/{idSolicitacao}/historico")
    suspend fun getHistoryRequests(
        @Path ("idSolicitacao", encoded = false) idSolicitacao: String
    ) : Response<List<HistoryRequest>>

    @POST("fala-cidades/solicitacoes")
    suspend fun sendRequest(@Body body: SendRequest): Response<SendRequestResponse>
}
