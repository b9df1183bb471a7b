/*
 * Suspending use case that asks the manifestation repository to clear the stored manifestation
 * draft.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository

class ClearManifestationDraftUseCase(
    private val repository: ManifestationRepository
) {
    suspend operator fun invoke() {
        repository.clearManifestation()
    }
}
