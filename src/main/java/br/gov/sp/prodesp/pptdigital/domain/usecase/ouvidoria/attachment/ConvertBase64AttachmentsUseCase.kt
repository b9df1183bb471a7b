/*
 * Turns AttachmentBase64 items into Attachment objects through the repository and delivers them as
 * a cold Flow. Nothing runs until the flow is collected, and the class has no @Inject constructor,
 * so it must be built by hand.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentBase64
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConvertBase64AttachmentsUseCase(
    private val attachmentRepository: AttachmentRepository
) {
    suspend operator fun invoke(attachmentBase64List: List<AttachmentBase64>): Flow<List<Attachment>> = flow {
        // The empty list is emitted before conversion starts, so a collector sees an empty list
        // first and the converted list second; if conversion throws, only the empty list was
        // delivered.
        emit(emptyList())
        val attachments = attachmentRepository.convertAttachmentsFromBase64(attachmentBase64List)
        emit(attachments)
    }
}
