/*
 * Converts attachments between the Room entity and the domain model, in both directions.
 */
package br.gov.sp.prodesp.pptdigital.data.local.attachment

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.toAttachmentType

fun AttachmentLocalDto.toDomain(): Attachment {
    return Attachment(
        id = id,
        uri = uri,
        name = name,
        type = this.extension.toAttachmentType(),
        extension = extension,
        size = size
    )
}

fun Attachment.toDto(): AttachmentLocalDto {
    return AttachmentLocalDto(
        id = id,
        uri = uri,
        name = name,
        extension = extension,
        size = size
    )
}
