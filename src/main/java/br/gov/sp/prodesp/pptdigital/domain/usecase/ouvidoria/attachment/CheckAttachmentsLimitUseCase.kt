/*
 * Reports whether one more attachment may be added, by comparing the repository's current
 * attachment count with a fixed limit.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import javax.inject.Inject

class CheckAttachmentsLimitUseCase @Inject constructor(
    private val attachmentRepository: AttachmentRepository
) {
    companion object {
        const val limit_attachments = 3
    }

    suspend operator fun invoke(): Boolean {
        // The comparison is strict, so 2 stored gives true and 3 gives false; a caller that adds
        // only on true stops at 3.
        return attachmentRepository.getAttachments().size < limit_attachments
    }
}
