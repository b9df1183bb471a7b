/*
 * Converts Attachment objects into AttachmentDto records from the remote data package by calling
 * the repository. The list passes straight through, so ordering and empty-input results come from
 * convertAttachmentsToBase64.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

class ConverterAttachmentBase64UseCase(
    private val repository: AttachmentRepository
) {
    suspend operator fun invoke(attachments: List<Attachment>): List<AttachmentDto> {
        return repository.convertAttachmentsToBase64(attachments)
    }
}
