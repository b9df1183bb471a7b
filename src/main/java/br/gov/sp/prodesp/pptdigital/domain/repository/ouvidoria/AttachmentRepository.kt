/*
 * Declares suspend operations over a held set of attachments. A Uri is first checked against a
 * size limit, and the resulting attachments can then be added, listed, removed by id or cleared.
 * Attachments are also converted to and from Base64 forms for transfer.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import android.net.Uri

import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentBase64

interface AttachmentRepository {
    suspend fun convertAttachmentUri(uri: Uri): Uri
    suspend fun addAttachment(attachment: Attachment)
    suspend fun getAttachments(): List<Attachment>
    suspend fun removeAttachment(id: String)
    suspend fun convertAttachmentsToBase64(attachments: List<Attachment>): List<AttachmentDto>
    suspend fun convertAttachmentsFromBase64(attachmentBase64: List<AttachmentBase64>): List<Attachment>
    suspend fun clearAttachment()
    /**
     * A rejected file comes back as a failed Result, so callers inspect the Result rather than
     * catching an exception.
     */
    suspend fun validAttachment(fileUri: Uri, fileSizeLimit: Long): Result<Attachment>
}
