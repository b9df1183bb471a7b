/*
 * Delegates to the repository's clearAttachment; the return statement only passes that call's Unit
 * result back.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import javax.inject.Inject

class ClearAttachmentsUseCase @Inject constructor(
    private val repository: AttachmentRepository
) {
    suspend operator fun invoke() {
        return repository.clearAttachment()
    }
}
