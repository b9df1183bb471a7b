/*
 * Reports whether the GPS provider is enabled, asking LocationManager anew on every call.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import android.location.LocationManager

class CheckGPSUseCase(
    private val locationManager: LocationManager
) {

    suspend operator fun invoke(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
