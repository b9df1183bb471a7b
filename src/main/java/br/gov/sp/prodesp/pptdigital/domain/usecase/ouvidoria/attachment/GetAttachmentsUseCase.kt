/*
 * Returns the repository's current attachment list as is; CheckAttachmentsLimitUseCase reads the
 * same getAttachments call, so both see the same count.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import javax.inject.Inject

class GetAttachmentsUseCase @Inject constructor(
    private val repository: AttachmentRepository
) {
    suspend operator fun invoke(): List<Attachment> {
        return repository.getAttachments()
    }
}
