/*
 * Implements CityDataSource over the two remote APIs, turning Retrofit responses into ApiResult
 * values. Each method calls an API, hands the Response to ApiResponseHandler, maps successful data
 * to domain types, returns Failure unchanged and mirrors Loading. Any exception thrown while
 * calling or mapping is caught and replaced by a Failure with a fixed Portuguese message, so the
 * cause is lost; only getIbgeData logs it.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.datasource.ouvidoria

import android.util.Log
import br.gov.sp.prodesp.pptdigital.data.local.city.CityDataSource
import br.gov.sp.prodesp.pptdigital.data.remote.api.IbgeAPI
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.mapper.toDomain
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse

class CityRemoteDataSouceImpl(
    private val ouvidoriaAPI: OuvidoriaAPI,
    private val ibgeAPI: IbgeAPI,
    private val responseHandler: ApiResponseHandler,
) : CityDataSource {

    /**
     * Searches by the city's name and IBGE code and keeps only the first match, so an empty page
     * yields Success(null) rather than a Failure.
     */
    override suspend fun getCityHallInformation(city: City): ApiResult<City?> {
        return try {
            // The IBGE code is sent in its toString form because the query parameter is a String.
            val response = ouvidoriaAPI.getMunicipios(name = city.nome, ibge = city.codigoIbge.toString())
            val result = responseHandler.handlePagedResponse(response)

            when (result) {
                is ApiResult.Success -> {
                    val list = result.data.items.map { it.toDomain()}
                    ApiResult.Success(list.firstOrNull())
                }
                is ApiResult.Failure -> result
                // The when is returned as a value, so it must cover Loading too even though the
                // API call itself never produces it here.
                ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            ApiResult.Failure(
                ApiError.GenericAppError("Não foi possível recuperar as informações da prefeitura.")
            )
        }
    }

    /**
     * Copies the pagination fields one by one into PagingResponse under new names; for example,
     * totalItems becomes totalCount and hasNextPage becomes hasNext.
     */
    override suspend fun searchCities(name : String,uf : String?,page: Int, pageSize: Int): ApiResult<PagingResponse<City>> {
        return try {
            val cities = ouvidoriaAPI.getMunicipios(
                page = page,
                size = pageSize,
                uf = uf,
                name = name
            )
            when (val result = responseHandler.handlePagedResponse(cities)) {
                is ApiResult.Success -> {
                    ApiResult.Success(
                        PagingResponse(
                            items = result.data.items.map { it.toDomain() },
                            currentPage = result.data.pagination.currentPage,
                            totalPages = result.data.pagination.totalPages,
                            totalCount = result.data.pagination.totalItems,
                            hasPrevious = result.data.pagination.hasPreviousPage,
                            hasNext = result.data.pagination.hasNextPage
                        )
                    )
                }
                is ApiResult.Failure -> result
                ApiResult.Loading -> ApiResult.Loading
            }
        } catch (e: Exception) {
            ApiResult.Failure(
                ApiError.GenericAppError("Não foi possível recuperar as prefeituras.")
            )
        }
    }

    /**
     * The body is a plain list, so handleBaseResponse is used instead of the paged handler, and a
     * Success is rewrapped with the same data.
     */
    override suspend fun getIbgeData(cidade: String, uf: String): ApiResult<List<IBGEResponse>> {
        return try {
            val response = ibgeAPI.getIbgeData(cidade,uf)
            when (val result = responseHandler.handleBaseResponse(response)) {
                is ApiResult.Success -> ApiResult.Success(result.data)
                is ApiResult.Failure -> result
                ApiResult.Loading ->  ApiResult.Loading

            }
        } catch (e: Exception) {
            // The exception text is logged under the tag "Error" before being replaced, and the
            // message matches the one searchCities uses.
            Log.e("Error",e.toString())
            ApiResult.Failure(
                ApiError.GenericAppError("Não foi possível recuperar as prefeituras.")
            )
        }
    }
}
