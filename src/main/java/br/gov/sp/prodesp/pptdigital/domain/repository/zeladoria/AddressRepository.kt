/*
 * Declares a suspending reverse lookup that turns latitude and longitude into an Address, or null
 * when there is none.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria

import android.location.Address

interface AddressRepository {
    suspend fun getAddressFromLocation(latitude: Double, longitude: Double): Address?
}
