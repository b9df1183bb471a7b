/*
 * Saves a manifestation draft as an upsert. It reads the current stored draft first and then
 * either creates it or updates it, so callers need no separate create step.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository

class UpdateManifestationDataUserCase(
    private val manifestationRepository: ManifestationRepository
){
    suspend operator fun invoke(manifestationDraft: ManifestationDraft) {
        // The read must come before the write; without it, creating every time could add duplicate
        // drafts, and updating every time would have no draft to update.
        val currentManifestation = manifestationRepository.getManifestationData()
        // A null draft means none is stored yet, for example on first use or after
        // ClearManifestationDraftUseCase has run.
        if (currentManifestation == null) {
            manifestationRepository.createManifestationData(manifestationDraft)
        } else {
            manifestationRepository.updateManifestation(manifestationDraft)
        }
    }
}
