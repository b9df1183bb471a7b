package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import android.location.Address

/**
 * Interface para abstrair operações de localização
 */
interface LocationRepository {
    /**
     * Result carries the resolved Address or the failure.
     */
    suspend fun getCurrentLocation(): Result<Address>
    fun isGPSEnabled(): Boolean
}
