/*
 * Passes a Uri through the repository's convertAttachmentUri and returns the Uri it gives back; it
 * has no @Inject constructor.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import android.net.Uri

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository

class GetCorrectAttachmentUriUseCase(
    private val repository: AttachmentRepository
) {
    suspend operator fun invoke(uri: Uri): Uri {
        return repository.convertAttachmentUri(uri)
    }
}
