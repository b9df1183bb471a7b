/*
 * Extends the city data source with getting and setting a current city; the getter may return
 * null.
 */
package br.gov.sp.prodesp.pptdigital.data.local.city.local

import br.gov.sp.prodesp.pptdigital.data.local.city.CityDataSource
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

interface CityLocalDataSource: CityDataSource {
    suspend fun getCurrentCity(): City?

    suspend fun setCurrentCity(city:City)
}
