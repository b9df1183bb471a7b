/*
 * Stores one attachment by passing it unchanged to the repository's addAttachment; this use case
 * checks neither the attachment count nor the file size.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import javax.inject.Inject

class AddAttachmentUseCase @Inject constructor(
    private val repository: AttachmentRepository
) {
    suspend operator fun invoke(attachment: Attachment)  {
       repository.addAttachment(attachment)
    }
}
