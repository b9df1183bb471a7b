/*
 * Writes PDF content, given as raw bytes or as Base64 text, to files in the app's external
 * storage. It reports each outcome as a FilePdfBase64 that holds a success flag and the target
 * path. Both getFilePathAndStatus overloads go through getReportPath, which builds
 * ppt/<name>.<ext> under the Downloads files directory and creates the folder first. getFilePath
 * builds the same path without creating anything, and cleanFolder removes that whole folder. The
 * path is filled in whether or not the write succeeded, so callers must check status before using
 * the file.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.deleteRecursively

class FilePdfBase64 {

    /**
     * Becomes true only after the bytes were written and flushed without an exception.
     */
    var status: Boolean = false
    /**
     * Both the success and the failure branch of each factory method set this.
     */
    var filePath = ""

    companion object {
        fun getFilePathAndStatus(pdfAsBytes: ByteArray, fileName: String, extension: String, context: Activity): FilePdfBase64 {
            var result = FilePdfBase64()
            try {
                // getReportPath is called again below instead of reusing this value. It yields the
                // same string for the same inputs, so the reported path matches the file written
                // here.
                FileOutputStream(getReportPath(fileName, extension, context)).use { path ->
                    path.write(pdfAsBytes)
                    path.flush()
                }

                result.status = true
                result.filePath = getReportPath(fileName, extension, context)

            } catch (e: Exception) {
                e.printStackTrace()

                // On failure the path still names where the file was meant to go, and that file
                // may be missing or hold partial data.
                result.status = false
                result.filePath = getReportPath(fileName, extension, context)
            }

            return result
        }

        fun getFilePathAndStatus(pdfBase64: String, fileName: String, extension: String, context: Activity): FilePdfBase64 {
            var result = FilePdfBase64()
            try {
                // Malformed Base64 makes decode throw IllegalArgumentException, which the catch
                // below turns into status false.
                val pdfAsBytes = Base64.decode(pdfBase64, Base64.DEFAULT)
                FileOutputStream(getReportPath(fileName, extension, context)).use { path ->
                    path.write(pdfAsBytes)
                    path.flush()
                }

                result.status = true
                result.filePath = getReportPath(fileName, extension, context)

            } catch (e: Exception) {
                e.printStackTrace()

                result.status = false
                result.filePath = getReportPath(fileName, extension, context)
            }

            return result
        }

        private fun getReportPath(fileName: String, extension: String, context: Activity): String {
            val pdfFolder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ppt")
            if (!pdfFolder.exists()) {
                pdfFolder.mkdirs()
            }

            // Example: fileName "report" with extension "pdf" gives <downloads>/ppt/report.pdf.
            // The extension is expected without a leading dot.
            return String.format("%s/%s.%s", pdfFolder.absolutePath, fileName, extension)
        }

        /**
         * Builds the same path as getReportPath but never creates the folder, so calling it has no
         * side effects on storage.
         */
        fun getFilePath(fileName: String, extension: String, context: Activity): String {
            val pdfFolder = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ppt")
            return String.format("%s/%s.%s",
                pdfFolder.absolutePath,
                fileName,
                extension
            )
        }

        /**
         * Deletes the ppt folder with everything in it. Failures are printed, not thrown.
         */
        fun cleanFolder(context: Activity) {
            try {
                val pdfFolder = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    "ppt"
                )
                if (pdfFolder.exists()) {
                    pdfFolder.deleteRecursively()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Writes to a new, uniquely named file in the Pictures files directory instead of the ppt
         * folder, so cleanFolder does not remove these files.
         */
        @Throws(IOException::class)
        fun createFilePathAndStatus(
            pdfBase64: String,
            fileName: String,
            extension: String,
            context: Activity
        ): FilePdfBase64 {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

            // This runs before the try, so an IOException from createTempFile reaches the caller.
            // A fileName shorter than three characters makes it throw IllegalArgumentException.
            val file = File.createTempFile(fileName, ".$extension", dir)
            var result = FilePdfBase64()
            try {
                val pdfAsBytes = Base64.decode(pdfBase64, Base64.DEFAULT)
                val path = FileOutputStream(file)
                path.write(pdfAsBytes)
                path.flush()
                path.close()

                result.status = true
                result.filePath = file.absolutePath

            } catch (e: Throwable) {
                // Throwable is caught here, not just Exception, so errors as well as exceptions
                // end up as status false.
                e.printStackTrace()

                result.status = false
                result.filePath = file.absolutePath
            }

            return result
        }
    }
}
