/*
 * Records the chosen city as current by passing it unchanged to CityRepository.setCurrentCity;
 * nothing is returned.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository

class SetCurrentCityUseCase(
    private val repository: CityRepository
) {
    suspend operator fun invoke(city: City) {
        repository.setCurrentCity(city)
    }
}
