/*
 * Resolves a latitude/longitude pair to an Android Address by delegating to the injected
 * AddressRepository.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import android.location.Address
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.AddressRepository

class GetAddressFromLocationUseCase(
    private val repository: AddressRepository
) {
    /**
     * A null result from the repository is passed through unchanged.
     */
    suspend operator fun invoke(latitude: Double, longitude: Double): Address? {
        return repository.getAddressFromLocation(latitude, longitude)
    }
}
