/*
 * Offers camera, gallery or removal in a dialog, then turns the chosen image into a JPEG file in
 * the cache folder. Both the camera and gallery paths create their file through createImageFile,
 * which records the new file's path in mCurrentPhotoPath. onActivityResult returns that recorded
 * file for a camera result, so it has to be called on the same instance that opened the dialog.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.util.Log

import androidx.core.content.FileProvider

import br.gov.sp.prodesp.pptdigital.util.OnListener

import java.io.File
import java.io.FileOutputStream

/**
 * Lets the user take a photo, pick one from the gallery or remove the current one. The chosen
 * image comes back through onActivityResult as a JPEG file in the cache folder.
 */
class PickImageSupport(val ctx: Activity) {
    /**
     * Holds the path of the most recently created file; each new file overwrites it.
     */
    private var mCurrentPhotoPath = ""

    /**
     * onRemove runs when the user chooses to remove the photo.
     */
    fun openPickImageDialog(onRemove: OnListener<Void>) {
        AlertDialog.Builder(ctx)
            .setTitle("Foto")
            .setItems(arrayOf("Câmera", "Galeria", "Remover foto")) { _, which ->
                when (which) {
                    // Item indexes follow the array order: 0 is the camera, 1 the gallery, and any
                    // other index removes the photo.
                    0 -> {
                        val file = createImageFile()
                        // The authority must match a FileProvider declared for the app, or
                        // getUriForFile throws.
                        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.provider", file)
                        ctx.startActivityForResult(
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
                            REQUEST_IMAGE_CAMERA
                        )
                    }
                    1 -> ctx.startActivityForResult(
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_IMAGE_GALLERY
                    )
                    else -> onRemove.on(null)
                }
            }
            .show()
    }

    /**
     * The photo file for a result of this picker; null for a cancel or another request.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): File? {
        // Any result other than RESULT_OK gives null, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return null
        return when {
            requestCode == REQUEST_IMAGE_CAMERA -> File(mCurrentPhotoPath)
            // A failed copy deletes its file, and a missing file has length 0, so takeIf turns the
            // failure into null.
            requestCode == REQUEST_IMAGE_GALLERY && data?.data != null -> copyToImageFile(data.data!!).takeIf { it.length() > 0 }
            else -> null
        }
    }

    private fun copyToImageFile(contentUri: Uri): File {
        val file = createImageFile()
        try {
            // A null stream or an image that cannot be decoded ends in an exception here, which
            // the catch below handles.
            val bitmap = ctx.contentResolver.openInputStream(contentUri)!!.use { BitmapFactory.decodeStream(it) }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        } catch (e: Throwable) {
            Log.e("PIS", "copy", e)
            file.delete()
        }
        return file
    }

    private fun createImageFile(): File =
        File.createTempFile("Foto", ".JPG", ctx.cacheDir).apply {
            deleteOnExit()
            mCurrentPhotoPath = absolutePath
        }

    companion object {
        /**
         * The gallery code is one above the camera code: 91 and 92.
         */
        const val REQUEST_IMAGE_CAMERA = 91
        const val REQUEST_IMAGE_GALLERY = REQUEST_IMAGE_CAMERA + 1
    }
}
