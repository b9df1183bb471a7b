/*
 * Defines a suspending conversion from a domain Attachment to an AttachmentDto, where a null
 * result is allowed.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment

interface AttachmentMapper {

    suspend fun toDto(attachment: Attachment): AttachmentDto?
}
