/*
 * Passes a page request for the city list straight to CityRepository and returns its Flow of paged
 * ApiResult values without mapping.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import kotlinx.coroutines.flow.Flow

class GetAllCitiesUseCase(
    private val repository: CityRepository
) {
    /**
     * Defaults request page 1 with 20 items; both values go to the repository unchecked, so zero
     * or negative numbers are not filtered here.
     */
    suspend operator fun invoke(
        pageNumber: Int = 1,
        pageSize: Int = 20
    ): Flow<ApiResult<PagingResponse<City>>> {
        return repository.getCities(pageNumber, pageSize)
    }
}
