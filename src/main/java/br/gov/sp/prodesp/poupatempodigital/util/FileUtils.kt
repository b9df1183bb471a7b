/*
 * Writes PDF data to external storage and builds image file paths. The Base64 overload of
 * inputFile writes <storage root>/Antecedentes/<name>.pdf and returns its path; getFile wraps that
 * path in a File. The byte-array overload writes to a new temp file in the app's own pictures
 * directory. getFileDirectoryToIndicacao only builds a path and creates the folder, not the file.
 * Write errors are printed and not rethrown, so the path or File returned is the same whether or
 * not the write succeeded.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.content.Context
import android.os.Environment
import android.util.Base64
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object FileUtils {
    private fun getDefaultDir(): File {
        val root = Environment.getExternalStorageDirectory()
        var dir: File = File(root.absolutePath + "/Antecedentes")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun inputFile(encodedBytes: String, fileName: String): String{
        // File joins the parent and the child, so the leading slash still gives
        // <root>/Antecedentes/<name>.pdf.
        var pdfFile = File(FileUtils.getDefaultDir(), "/" + fileName+ ".pdf")
        try {
            FileOutputStream(pdfFile).use { os ->
                os.write(Base64.decode(encodedBytes, Base64.DEFAULT))
                os.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return pdfFile.absolutePath
    }

    fun getFile(encodedBytes: String, fileName: String): File{
        return File(FileUtils.inputFile(encodedBytes, fileName))
    }

    fun inputFile(ctx: Context, encodedBytes: ByteArray): File {
        // The timestamp is only a prefix; createTempFile adds a random part, so two calls in the
        // same second get different files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The temp file is created before the try, so its IOException reaches the caller.
        val image = File.createTempFile(timeStamp,".pdf",
            ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        try {
            FileOutputStream(image).use { os ->
                os.write(encodedBytes)
                os.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return image
    }


    /**
     * For prefix "foto" and time 123 the path ends in indicacao/foto_123.jpg; the file itself is
     * not created here.
     */
    fun getFileDirectoryToIndicacao(prefix: String): File {
        val storageDir = File(Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES), "indicacao")
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        val path = storageDir.absolutePath
        var timeInMillis = Calendar.getInstance().timeInMillis


        return File(path, String.format("%s_%s.jpg", prefix, timeInMillis.toString()))
    }
}
