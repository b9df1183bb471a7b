/*
 * Retrofit contract for the ombudsman flow: paging through municipalities and manifestation types,
 * listing or fetching a citizen's manifestations with their history, and submitting a new one.
 * List endpoints decode into PagedResponse, while single records and history decode as plain
 * bodies. The municipios path is shared with CidadesApi but is decoded here as paged CityDto.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.api

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagedResponse
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.CityDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDetailsDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationHistoryDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationProtocolDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.ManifestationTypeDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OuvidoriaAPI {
    /**
     * Every filter is optional and null filters are dropped from the query string, so a call with
     * defaults asks for page 1 of 10 with no filter. CodigoIbge is a String here, unlike the Int
     * codigoIbge in CidadesApi.
     */
    @GET("fala-cidades/municipios")
    suspend fun getMunicipios(
        @Query("currentPage", encoded = false) page: Int = 1,
        @Query("pageSize", encoded = false) size: Int = 10,
        @Query("Nome", encoded = false) name: String? = null,
        @Query("CodigoIbge", encoded = false) ibge: String? = null,
        @Query("Uf", encoded = false) uf: String? = null,
    ): Response<PagedResponse<CityDto>>

    /**
     * idMunicipio has no default and must always be supplied; tipoServico defaults to 0.
     */
    @GET("fala-cidades/tipo-ocorrencia")
    suspend fun getManifestationsTypes(
        @Query("currentPage", encoded = false) page: Int = 1,
        @Query("pageSize", encoded = false) size: Int = 20,
        @Query("tipoServico", encoded = false) tipoServico: Int = 0,
        @Query("idMunicipio", encoded = false) idMunicipio: String
    ): Response<PagedResponse<ManifestationTypeDto>>

    /**
     * protocol narrows the list to one protocol when set; there is no page parameter, so only the
     * page size can be controlled.
     */
    @GET("fala-cidades/manifestacoes")
    suspend fun getManifestations(
        @Query("CpfCidadao", encoded = false) cpf: String,
        @Query("protocolo", encoded = false) protocol: String? = null,
        @Query("Sorting", encoded = false) sorting: String = "dtAbertura desc",
        @Query("PageSize", encoded = false) pageSize: Int = 20
    ): Response<PagedResponse<ManifestationDetailsDto>>

    @GET("fala-cidades/manifestacoes/{id}")
    suspend fun getManifestation(
        @Path("id", encoded = false) id: String
    ): Response<ManifestationDetailsDto>

    @GET("fala-cidades/manifestacoes/{id}/historico")
    suspend fun getManifestationsHistory(
        @Path("id", encoded = false) id: String
    ): Response<List<ManifestationHistoryDto>>

    /**
     * On success the body is the protocol DTO the server issues for the new manifestation.
     */
    @POST("fala-cidades/manifestacoes")
    suspend fun sendManifestation(
        @Body data: ManifestationDto
    ): Response<ManifestationProtocolDto>
}
