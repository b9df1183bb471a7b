/*
 * Implements the attachment data source by passing each call straight to the Room DAO, with no
 * mapping, caching or error handling.
 */
package br.gov.sp.prodesp.pptdigital.data.local.attachment

class AttachmentDataSourceImpl(
    private val attachmentDao: AttachmentDao
) : AttachmentDataSource {

    override suspend fun getAttachments(): List<AttachmentLocalDto> {
        return attachmentDao.getAll()
    }

    /**
     * Relies on the DAO's replace-on-conflict insert.
     */
    override suspend fun createAttachment(attachmentLocalDto: AttachmentLocalDto) {
        attachmentDao.insert(attachmentLocalDto)
    }

    override suspend fun clearAllAttachments() {
        attachmentDao.deleteAll()
    }

    override suspend fun deleteById(id: String) {
        attachmentDao.deleteById(id)
    }
}
