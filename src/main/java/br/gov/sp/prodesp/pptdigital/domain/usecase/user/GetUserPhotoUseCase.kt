/*
 * Fetches the user photo as Base64 from UserRepository and turns it into a Bitmap, doing both on
 * Dispatchers.IO.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.user

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserPhotoUseCase(private val repository: UserRepository) {
    suspend operator fun invoke(): Bitmap? = withContext(Dispatchers.IO) {
        val photoBase64 = repository.getUserPhotoBase64() ?: ""
        try {
            // Converte Base64 para Bitmap
            val imageBytes = android.util.Base64.decode(photoBase64, android.util.Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Exception) {
            // Malformed Base64 makes decode throw, which gives null here; bytes that are not an
            // image make decodeByteArray return null itself.
            null
        }
    }
}
