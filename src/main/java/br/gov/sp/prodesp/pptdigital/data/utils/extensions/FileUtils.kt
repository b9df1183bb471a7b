package br.gov.sp.prodesp.pptdigital.data.utils.extensions

import android.webkit.MimeTypeMap
import java.util.Locale

object FileUtils {

    private val mimeByExtension = mapOf(
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "pdf" to "application/pdf",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )

    private val imageExtensions = setOf("jpg", "jpeg", "png")

    // MIME type of an extension (with or without its dot), "*/*" when unknown.
    fun getMimeFromExtension(extension: String?): String {
        val ext = extension?.removePrefix(".")?.lowercase(Locale.ROOT) ?: return "*/*"
        return mimeByExtension[ext]
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: "*/*"
    }

    // Extension (without dot) of a MIME type, or null when unknown.
    fun getExtensionFromMimeType(mimeType: String): String? {
        val mime = mimeType.substringBefore(';').trim().lowercase(Locale.ROOT)
        if (mime == "image/jpeg") return "jpg"
        return mimeByExtension.entries.firstOrNull { it.value == mime }?.key
            ?: MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
    }

    fun isImageExtension(extension: String?): Boolean =
        extension?.removePrefix(".")?.lowercase(Locale.ROOT) in imageExtensions

    // Size for display: bytes below 1 KB, then KB and MB with one decimal (e.g. "1,5 MB").
    fun formatFileSize(size: Long): String {
        val locale = Locale("pt", "BR")
        return when {
            size < 1024 -> "$size B"
            size < 1024 * 1024 -> String.format(locale, "%.1f KB", size / 1024.0)
            else -> String.format(locale, "%.1f MB", size / (1024.0 * 1024.0))
        }
    }
}
