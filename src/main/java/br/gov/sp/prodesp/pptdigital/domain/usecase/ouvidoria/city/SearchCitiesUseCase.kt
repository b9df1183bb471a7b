/*
 * Searches cities by text query, fixing the state filter to "SP" and forwarding paging parameters
 * to CityRepository.searchCities.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import kotlinx.coroutines.flow.Flow

class SearchCitiesUseCase(
    private val repository: CityRepository
) {

    /**
     * Defaults fetch page 1 with 20 results; query is forwarded as given, so an empty string
     * reaches the repository unchanged.
     */
    suspend operator fun invoke(
        query: String,
        pageNumber: Int = 1,
        pageSize: Int = 20
    ): Flow<ApiResult<PagingResponse<City>>> {
        return repository.searchCities(query, "SP", pageNumber, pageSize)
    }
}
