/*
 * Reads a file path or a content or file uri on the IO dispatcher and returns its bytes as
 * single-line Base64.
 */
package br.gov.sp.prodesp.pptdigital.data.utils

import android.content.Context
import android.net.Uri
import android.util.Base64
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Base64ConverterImpl(private val context: Context) : Base64Converter {

    override suspend fun converterUriToBase64(uri: String): String? = withContext(Dispatchers.IO) {
        try {
            val parsed = Uri.parse(uri)
            // A string with no scheme, such as "/sdcard/a.jpg", is read as a file path; a null
            // stream or any read error yields null.
            val bytes = if (parsed.scheme == null) {
                File(uri).readBytes()
            } else {
                context.contentResolver.openInputStream(parsed)?.use { it.readBytes() }
            }
            bytes?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        } catch (e: Exception) {
            null
        }
    }
}
