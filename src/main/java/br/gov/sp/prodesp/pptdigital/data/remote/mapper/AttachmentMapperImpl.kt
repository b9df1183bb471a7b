/*
 * Implements AttachmentMapper by reading the attachment's uri through the injected Base64Converter
 * and pairing the resulting text with the attachment's name.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.mapper

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.data.utils.Base64Converter
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment

import javax.inject.Inject

class AttachmentMapperImpl @Inject constructor(
    private val base64Converter: Base64Converter
) : AttachmentMapper {

    /**
     * If converterUriToBase64 returns null, the let block is skipped and the whole result is null,
     * so callers must handle that attachment themselves.
     */
    override suspend fun toDto(attachment: Attachment): AttachmentDto? =
        base64Converter.converterUriToBase64(attachment.uri)?.let { base64 ->
            AttachmentDto(
                arquivo = base64,
                imagemFileName = attachment.name
            )
        }
}
