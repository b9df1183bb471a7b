/*
 * Declares a suspending place search by text query that takes the user's current coordinates and
 * returns AddressRequest entries.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest

interface PlacesRepository {
    suspend fun searchPlaces(query: String, userLatitude: Double, userLongitude: Double): List<AddressRequest>
}
