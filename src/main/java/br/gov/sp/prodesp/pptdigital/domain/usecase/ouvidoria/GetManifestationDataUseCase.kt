/*
 * Fetches one manifestation's details by its id as a Flow of ApiResult values supplied by the
 * manifestation repository.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository
import kotlinx.coroutines.flow.Flow

class GetManifestationDataUseCase(
    private val repository: ManifestationRepository
) {
    /**
     * Returns the repository's flow as is, adding no mapping, retry or error handling, so
     * collectors must handle every ApiResult state themselves.
     */
    suspend operator fun invoke(id: String): Flow<ApiResult<ManifestationDetails>> {
        return repository.getManifestation(id)
    }
}
