/*
 * Looks up data for a known city by delegating to CityRepository.getCityInfo, returning its Flow
 * of ApiResult<City> with no added mapping.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import kotlinx.coroutines.flow.Flow

class GetCityDataUseCase(
    private val repository: CityRepository
) {
    suspend operator fun invoke(city: City): Flow<ApiResult<City>> {
        return repository.getCityInfo(city)
    }
}
