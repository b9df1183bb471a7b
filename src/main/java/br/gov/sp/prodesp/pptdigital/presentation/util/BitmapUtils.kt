/*
 * Renders the first page of a PDF, reached through a URI, into a bitmap for use as a preview. Any
 * exception while opening or rendering is printed and makes the function return null.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object BitmapUtils {

    fun generatePdfPreview(context: Context, uri: Uri): Bitmap? {
        try {
            // A URI whose path contains the app's package name is treated as a local file path and
            // rewrapped as a FileProvider URI with the authority packageName.provider. Any other
            // URI is opened as given.
            val safeUri = if (!uri.path.isNullOrEmpty() && uri.path?.contains(context.packageName) == true) {
                val file = File(uri.path ?: "")
                FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            } else {
                uri
            }

            val parcelFileDescriptor = context.contentResolver.openFileDescriptor(safeUri, "r")
                ?: return null

            // The nested use blocks close the page, then the renderer, then the descriptor, even
            // when returning from inside them.
            parcelFileDescriptor.use { pfd ->
                val pdfRenderer = PdfRenderer(pfd)

                pdfRenderer.use { renderer ->
                    renderer.openPage(0).use { page ->
                        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)

                        page.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )

                        return bitmap
                    }
                }
            }
        } catch (e: Exception) {
            // The error falls through to the final return null.
            e.printStackTrace()
        }
        return null
    }
}
