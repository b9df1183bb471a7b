/*
 * Obtains the device's current location as an Address through LocationRepository, running the
 * lookup on the IO dispatcher and returning it wrapped in a Result.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import android.location.Address
import android.location.LocationManager
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationUseCase(
    private val locationRepository: LocationRepository,
    private val locationManager: LocationManager
) {
    suspend operator fun invoke(): Result<Address> = withContext(Dispatchers.IO) {
        locationRepository.getCurrentLocation()
    }
}
