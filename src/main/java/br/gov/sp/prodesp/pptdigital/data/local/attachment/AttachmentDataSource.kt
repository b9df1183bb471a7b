/*
 * Contract for keeping attachment records locally: list, add, delete one by id, or clear all.
 */
package br.gov.sp.prodesp.pptdigital.data.local.attachment

interface AttachmentDataSource {
    suspend fun getAttachments(): List<AttachmentLocalDto>
    suspend fun createAttachment(attachmentLocalDto: AttachmentLocalDto)
    suspend fun clearAllAttachments()
    suspend fun deleteById(id: String)
}
