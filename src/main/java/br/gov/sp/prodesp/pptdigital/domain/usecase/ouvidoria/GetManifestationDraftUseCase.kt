/*
 * Reads the stored manifestation draft from the repository. UpdateManifestationDataUserCase treats
 * a null result from the same repository call as "no draft" and then creates a draft instead of
 * updating one.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ManifestationRepository

class GetManifestationDraftUseCase(
    private val repository: ManifestationRepository
) {

    suspend operator fun invoke(): ManifestationDraft? {
        return repository.getManifestationData()
    }
}
