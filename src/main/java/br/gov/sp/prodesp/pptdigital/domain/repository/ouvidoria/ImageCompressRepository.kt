/*
 * Declares the compression of an image to a size limit, wrapped in Result.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import android.net.Uri

interface ImageCompressRepository {
    suspend fun compressImage(imageUri: Uri, maxFileSize: Long): Result<Uri>
}
