/*
 * Contract for city data: a paged name search with an optional uf filter, city hall details for a
 * city, and IBGE records by city and uf.
 */
package br.gov.sp.prodesp.pptdigital.data.local.city

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse

interface CityDataSource {
    suspend fun searchCities(
        name: String,
        uf: String? = null,
        page: Int,
        pageSize: Int
    ): ApiResult<PagingResponse<City>>

    suspend fun getCityHallInformation(
        city: City
    ): ApiResult<City?>

    /**
     * The whole result may be null rather than an ApiResult.
     */
    suspend fun getIbgeData(
        cidade: String,
        uf: String
    ): ApiResult<List<IBGEResponse>>?
}
