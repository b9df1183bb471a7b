/*
 * Declares the Retrofit endpoints that both repositories call with the stored user's cpf: a paged
 * access-history query and a list of filter options.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.valedados

import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractResponse
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.InformationOption
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ValeDadosExtractAPI {

    /**
     * Sends apenas-sucesso=true unless a caller passes false, and Retrofit leaves null dates or
     * service id out of the query.
     */
    @GET("/wallet-dados-app/v2/acessos")
    suspend fun getHistorico(
        @Query("cpf-titular") cpf: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("data-inicio") startDate: String?,
        @Query("data-fim") endDate: String?,
        @Query("id-aceite") idService: String?,
        @Query("apenas-sucesso") apenasSucesso: Boolean = true
    ): Response<ExtractResponse>

    /**
     * Takes only the cpf, so the options are not tied to any page or date range.
     */
    @GET("/wallet-dados-app/v2/acessos/servicos")
    suspend fun getFiltros(
        @Query("cpf-titular") cpf: String
    ): Response<List<InformationOption>>
}
