/*
 * Forwards an image Uri and a byte budget to ImageCompressRepository and returns its Result<Uri>.
 * A failure reported in that Result passes through untouched.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment

import android.net.Uri

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ImageCompressRepository

import javax.inject.Inject

class CompressImageUseCase @Inject constructor(
    private val imageCompressRepository: ImageCompressRepository
) {
    suspend operator fun invoke(imageUri: Uri, maxSizeBytes: Long): Result<Uri> {
        return imageCompressRepository.compressImage(imageUri, maxSizeBytes)
    }
}
