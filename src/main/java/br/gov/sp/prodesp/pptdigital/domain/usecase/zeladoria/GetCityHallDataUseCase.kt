/*
 * Fetches city hall data for a city through CityRepository, optionally narrowed by a service id
 * and an IBGE code.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.CityRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.CityResponse

/**
 * Busca dados da Prefeitura
 */
class GetCityHallDataUseCase(private val repository: CityRepository) {
    suspend operator fun invoke(
        city: String,
        idService: String? = null,
        codigoIbge: Int? = null
    ): CityResponse {
        // The repository takes idService first, then city, then codigoIbge.
        return repository.getCityHallData(idService, city, codigoIbge)
    }
}
