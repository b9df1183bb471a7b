/*
 * Declares city lookups that stream ApiResult values: paged listing and search return
 * PagingResponse pages, while details and IBGE data come per city. It also declares a stored
 * current city that setCurrentCity writes and getCurrenctCity reads back.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse

import kotlinx.coroutines.flow.Flow

interface CityRepository {

    suspend fun getCities(page: Int, pageSize: Int): Flow<ApiResult<PagingResponse<City>>>

    /**
     * uf is nullable, so a search can be run without a state filter.
     */
    suspend fun searchCities(
        query: String,
        uf: String?,
        page: Int,
        pageSize: Int
    ): Flow<ApiResult<PagingResponse<City>>>

    suspend fun getCityInfo(city : City): Flow<ApiResult<City>>

    suspend fun setCurrentCity(city : City)

    /**
     * The result is nullable, so callers must handle the case of no current city.
     */
    suspend fun getCurrenctCity(): City?

    suspend fun getIbgeData(cidade: String, uf: String): Flow<ApiResult<List<IBGEResponse>>>
}
