/*
 * Writes bitmaps as JPEG files into an spgovbr folder under the app's external downloads directory
 * and looks them up there by name. saveToSdCard appends ".jpg" to the given name.
 * checkifImageExists adds the same suffix before it resolves the path through getImage, so both
 * refer to the same files.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object ImageStorage {
    // Saves the bitmap as JPEG inside the app's external downloads folder
    fun saveToSdCard(bitmap: Bitmap, filename: String, activity: Activity): String? {

        val stream: OutputStream
        var stored: String? = null
        val sdcard =
            activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absoluteFile
        // Create the spgovbr folder in the external files directory
        val dir = File(
            sdcard.absolutePath
                    + "/spgovbr"
        )
        // The result is ignored: when the folder already exists, mkdir returns false and the save
        // still continues.
        dir.mkdir()
        val file =
            File(dir.absoluteFile, "$filename.jpg")

        // Existing files are never overwritten, and this case returns null, the same as a failed
        // write.
        if (file.exists())
            return stored

        try {
            stream = FileOutputStream(file)
            // Quality 90 on the 0–100 JPEG scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
            stream.flush()
            stream.close()
            // This is the only non-null result; any exception above leaves stored null.
            stored = "success"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return stored
    }

    fun getImage(imagename: String, activity: Activity): File? {

        var mediaImage: File? = null
        try {
            val root = "${activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}"
            val myDir = File(root)
            if (!myDir.exists()) {
                return null
            }

            // The file's existence is not checked here, so null comes only from a missing
            // downloads folder or an exception.
            mediaImage = File("${myDir.path}/spgovbr/" + imagename)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return mediaImage

    }

    fun checkifImageExists(imagename:String,activity: Activity): Boolean
    {
        var b: Bitmap?=null
        val file= getImage("/"+imagename+".jpg",activity)!!
        val path = file.absolutePath
        if (path != null)
        {
            // decodeFile returns null when the file is missing or cannot be decoded, so true means
            // a readable image is there.
            b = BitmapFactory.decodeFile(path)
        }

        return b != null && !b.equals("")
    }
}
