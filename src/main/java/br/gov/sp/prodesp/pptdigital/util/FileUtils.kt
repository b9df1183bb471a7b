/*
 * Decodes Base64 text into a PDF file in the spgov folder under the app's external Downloads files
 * directory, creating that folder when needed. inputFile returns the file's absolute path, and
 * getFile wraps the same call in a File. Any existing file with the same name is overwritten.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object FileUtils {

    private fun getDefaultPath(context: Activity): File {
        val saveDir =
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "spgov")
        if (!saveDir.exists()) {
            saveDir.mkdirs()
        }
        return saveDir
    }

    fun inputFile(encodedBytes: String, fileName: String, context: Activity): String {
        // The leading slash in the child name does not escape the folder. The file becomes
        // <fileName>.pdf inside spgov.
        val file = File(getDefaultPath(context), "/$fileName.pdf")
        try {
            // The file is opened and emptied before decoding. Malformed Base64 throws
            // IllegalArgumentException, which is not caught here, so it reaches the caller and
            // leaves an empty file behind.
            FileOutputStream(file).use { os ->
                val input: ByteArray = Base64.decode(encodedBytes, Base64.DEFAULT)
                os.write(input)
                os.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The path is returned even after a caught I/O error, so the file may be missing or
        // incomplete.
        return file.absolutePath
    }

    fun getFile(encodedBytes: String, fileName: String, context: Activity): File {
        return File(inputFile(encodedBytes, fileName, context))
    }
}
