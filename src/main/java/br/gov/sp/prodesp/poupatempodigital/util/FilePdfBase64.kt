/*
 * Decodes a Base64 string and writes the bytes to a file in a "ppt" folder under the public
 * Downloads directory. The result object carries a success flag and the path. getReportPath builds
 * the path and creates the folder if it is missing. On any failure status is false, but filePath
 * is still filled in.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

class FilePdfBase64 {

    var status = false
    var filePath: String = ""
    companion object {

        /**
         * For "doc" and "pdf" the file is <Downloads>/ppt/doc.pdf; an existing file of that name
         * is overwritten.
         */
        fun getFilePathAndStatus(base64: String, fileName: String, extension: String): FilePdfBase64 {
            var fileStructure = FilePdfBase64()

            try {
                val data: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                FileOutputStream(getReportPath(fileName, extension)).use { os ->
                    os.write(data)
                    os.flush()
                }
                fileStructure.status = true
                fileStructure.filePath = getReportPath(fileName, extension)

            } catch (e : Exception) {
                e.printStackTrace()
                fileStructure.status = false
                fileStructure.filePath = getReportPath(fileName, extension)
            }

            return fileStructure
        }

        private fun getReportPath(filename: String, extension: String) : String {
            var f: File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ppt")
            if (!f.exists()) {
                f.mkdirs()
            }
            // The extension is appended after a dot, so it is passed without one.
            return String.format("%s/%s.%s", f.absolutePath, filename, extension)
        }
    }
}
