/*
 * Removes one attachment by its String id through the repository; the result for an unknown id is
 * left to removeAttachment.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import javax.inject.Inject

class RemoveAttachmentUseCase @Inject constructor(
    private val repository: AttachmentRepository
) {
    suspend operator fun invoke(id: String) {
        repository.removeAttachment(id)
    }
}
