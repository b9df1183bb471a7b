/*
 * Declares suspending lookups for IBGE entries that match a city name and state (uf), and for city
 * hall data for a city, where the service id and IBGE code may be null.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.model.cidadessp.CityResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse

interface CityRepository {
    suspend fun getIbgeData(cidade: String, uf: String): List<IBGEResponse>
    suspend fun getCityHallData(idService: String?, city: String, codigoIbge: Int?): CityResponse
}
