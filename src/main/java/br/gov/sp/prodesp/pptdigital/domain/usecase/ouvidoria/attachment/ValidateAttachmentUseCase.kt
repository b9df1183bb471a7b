/*
 * Validates a picked file by handing its Uri and a fixed size limit to the repository, which
 * returns an Attachment or a failure.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import android.net.Uri

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

import javax.inject.Inject

class ValidateAttachmentUseCase @Inject constructor(
    private val repository: AttachmentRepository
) {
    /**
     * 3 * 1024 * 1024L is 3,145,728 bytes; the L suffix makes the product a Long.
     */
    val size_limit = 3 * 1024 * 1024L

    suspend operator fun invoke(fileUri: Uri): Result<Attachment> {
        return repository.validAttachment(fileUri, size_limit)
    }
}
