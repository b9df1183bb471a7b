/*
 * Fetches the history entries of one manifestation as a Flow of ApiResult lists from the
 * repository.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository
import kotlinx.coroutines.flow.Flow

class GetManifestationHistoryUseCase(
    private val repository: ManifestationRepository
) {
    /**
     * Passes the id straight through with no check, so an empty or unknown id reaches the
     * repository unchanged.
     */
    suspend operator fun invoke(manifestationId: String): Flow<ApiResult<List<ManifestationHistory>>> {
        return repository.getManifestationHistory(manifestationId)
    }
}
