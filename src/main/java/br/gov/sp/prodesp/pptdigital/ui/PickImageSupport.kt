/*
 * Turns camera, gallery and PDF picker results into files in the activity's cache directory.
 * onActivityResult picks a branch by request code. Gallery images are decoded and saved again as
 * JPEG, PDFs are copied byte for byte, and camera results use the path in mCurrentPhotoPath.
 * createImageFile both creates the temp file and stores its path in that field, so getPathFromURI
 * and the camera branch read the path it set. Each branch returns the file only if it exists, so a
 * failed copy, which deletes its file, comes back as null.
 */
package br.gov.sp.prodesp.pptdigital.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

class PickImageSupport(val ctx: Activity, val obj: Any,
                       val savedInstanceState: Bundle? = null) {
    /**
     * Path of the last JPEG temp file. It is restored from the saved-instance bundle under
     * M_CURRENT_PHOTO_PATH_KEY and is empty when there is none.
     */
    private var mCurrentPhotoPath = ""
    init {
        mCurrentPhotoPath = savedInstanceState?.getString(M_CURRENT_PHOTO_PATH_KEY, "") ?: ""
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): File? {
        // A cancelled result returns null before any file is created.
        if (resultCode == Activity.RESULT_CANCELED) return null

        if (requestCode == REQUEST_PDF && data != null) {
            // The !! requires the result to carry a content URI, and throws without one.
            val contentUri = data.data!!
            return getPdfPathFromURI(contentUri).takeIf { it.exists() }
        } else if (requestCode == REQUEST_IMAGE_CAMERA) {
            // The file is whatever path was last stored or restored. Without one, the camera gave
            // its photo in the result's "data" extra, which is written to a new file as JPEG.
            if (mCurrentPhotoPath.isEmpty()) {
                (data?.extras?.get("data") as? Bitmap)?.let { bitmap ->
                    FileOutputStream(createImageFile()).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                }
            }
            return File(mCurrentPhotoPath).takeIf { it.exists() }
        } else if (requestCode == REQUEST_IMAGE_GALLERY && data != null) {
            val contentUri = data.data!!
            // A path string comes back even when the copy failed. That file was then deleted, so
            // exists() turns it into null.
            val path = getPathFromURI(contentUri)
            return File(path).takeIf { it.exists() }
        }

        return null
    }

    private fun getPathFromURI(contentUri: Uri): String {
        // Called for its side effect: it points mCurrentPhotoPath at a fresh temp file, which the
        // decoded image is then written to.
        createImageFile()
        try {
            val bitmapImage = this.ctx.contentResolver.openInputStream(contentUri)!!.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }
            // Encoding at quality 100 means the saved file is always JPEG, whatever format the
            // source had.
            FileOutputStream(File(mCurrentPhotoPath)).use { fileOutputStream ->
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
        } catch (e: Throwable) {
            Log.e("PIS", "copy", e)
            File(mCurrentPhotoPath).delete()
        }

        return mCurrentPhotoPath
    }

    /**
     * Copies the picked document's bytes into a new cache file in 2048-byte chunks. On any error
     * the partial file is deleted, and the same File is still returned.
     */
    private fun getPdfPathFromURI(contentUri: Uri): File {
        val result = createPdfFile()
        try {
            ctx.contentResolver.openInputStream(contentUri)!!.use { inputStream ->
                FileOutputStream(result).use { output ->
                    val buffer = ByteArray(2048)
                    var read: Int
                    // apply stores the count in read and hands it to the comparison. The loop ends
                    // when read returns -1 at the end of the stream.
                    while (inputStream.read(buffer).apply { read = this } > 0) {
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e("PIS", "copy", e)
            result.delete()
        }
        return result
    }

    @SuppressLint("SimpleDateFormat")
    private fun createPdfFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Only letters are kept, which leaves the prefix as "Atestado". createTempFile adds its
        // own random part to keep names apart.
        val imageFileName = "Atestado".filter { it.isLetter() }
        try {
            return File.createTempFile(
                imageFileName, /* prefix */
                ".pdf", /* suffix */
                ctx.cacheDir    /* directory */
            )
        }catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The filter strips every digit and the underscore of the timestamp, so the prefix is
        // always just "Atestado". Names stay distinct only through createTempFile's random part.
        val imageFileName = ("Atestado" + timeStamp).filter { it.isLetter() }
        try {
            return File.createTempFile(
                imageFileName, /* prefix */
                ".JPG", /* suffix */
                ctx.cacheDir    /* directory */
            ).apply {
                // The file is marked for deletion when the VM exits. Its absolute path becomes
                // mCurrentPhotoPath for the callers that read it next.
                deleteOnExit()
                mCurrentPhotoPath = absolutePath
            }
        }catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    companion object {
        const val REQUEST_IMAGE_CAMERA = 81
        /**
         * The codes are consecutive: camera 81, gallery 82, PDF 83.
         */
        const val REQUEST_IMAGE_GALLERY = REQUEST_IMAGE_CAMERA+1
        const val REQUEST_PDF = REQUEST_IMAGE_CAMERA+2
        private const val M_CURRENT_PHOTO_PATH_KEY = "m_current_photo_path"
        /**
         * Reads the whole stream into a byte array and closes it. A null stream gives null.
         * available() only sizes the first buffer, which grows as needed.
         */
        fun readFile(input: InputStream?) = input?.use {
            val buffer = ByteArray(1024)
            val output = ByteArrayOutputStream(it.available())
            var read = 0
            while (it.read(buffer).apply { read = this } > 0) {
                output.write(buffer, 0, read)
            }
            output.toByteArray()
        }
    }
}
