/*
 * Provides screen-measurement helpers and rewrites a captured JPEG in place so that its pixels are
 * upright and it fits a 480x640 box. rotatePicture reads the file's size, decodes it, and gets the
 * rotation from the EXIF orientation tag. It rotates the bitmap around its centre, scales it so
 * the upright height becomes 640, or less if the width would then pass 480, and overwrites the
 * same path at JPEG quality 100. The other two helpers are stateless wrappers over Activity and
 * Resources.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.media.ExifInterface
import android.util.Log
import androidx.annotation.DimenRes
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object Utils {

    /**
     * Returns the default display's size in pixels, with the width in x and the height in y.
     */
    fun getDisplaySize(activity: Activity): Point {
        val defaultDisplay = activity.windowManager.defaultDisplay
        val displaySize = Point()
        defaultDisplay.getSize(displaySize)
        return displaySize
    }

    fun getDimensionPixelSize(context: Context, @DimenRes resDimen: Int): Int {
        return context.resources.getDimensionPixelSize(resDimen)
    }

    /**
     * The path must not be null, because the EXIF read asserts it. An IOException from decoding or
     * reading EXIF is logged and leaves the file unchanged. A failed write is logged separately.
     */
    fun rotatePicture(file: String?) {
        try {

            var options = BitmapFactory.Options()
            // This bounds-only pass fills outWidth and outHeight without allocating pixels. Those
            // stored dimensions drive the crop and the scaling below.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file, options)


            var options2 = BitmapFactory.Options()

            var bitmap = BitmapFactory.decodeFile(file, options2)


            var rotate = 0
            val exif = ExifInterface(file!!)
            // A missing orientation tag counts as 1, the normal orientation, so rotate stays 0.
            val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt() ?: 1

            // Only the three pure rotations set an angle. Mirrored or other values leave rotate at
            // 0.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    rotate = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    rotate = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    rotate = 270
                }
            }

            val matrix = Matrix()

            // createBitmap shifts the rotated result back to the origin, so a 4000x3000 source
            // rotated by 90 comes out as 3000x4000.
            matrix.setRotate(rotate.toFloat(), bitmap.getWidth() / 2f, bitmap.getHeight() / 2f)
            val bm =
                Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true)

            var width: Int
            var height: Int


            // 6 and 8 are the EXIF codes for 90 and 270 degree rotation, where the stored width
            // and height swap to give the upright size.
            if (orientation == 6 || orientation == 8) {
                width = options.outHeight
                height = options.outWidth
            } else {
                width = options.outWidth
                height = options.outHeight
            }

            // Example: stored 4000x3000 with orientation 6 gives 3000x4000 upright. The ratio is
            // 640/4000 = 0.16, 3000*0.16 = 480 does not exceed 480, so the ratio stays 0.16 and the
            // output is 480x640.
            var ratio = 640f / height
            val outWidth = width

            val screenWidth = 480f

            // For a landscape upright 4000x3000 image, the ratio is 0.16 and gives a width of 640,
            // which is over 480. The ratio then becomes 480/4000 = 0.12, and the output is
            // 480x360.
            if (outWidth * ratio > screenWidth) {
                ratio = screenWidth / width
            }


            width = (width * ratio).toInt()
            height = (height * ratio).toInt()

            val scaledBitmap = Bitmap.createScaledBitmap(bm, width, height, true)


            var fileOutputStream: FileOutputStream? = null
            try {
                // The original file is overwritten, so afterwards it holds the rotated, scaled
                // image.
                fileOutputStream = FileOutputStream(File(file))
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            } catch (ex: Exception) {
                Log.e("Utils.rotateBitmap", ex.localizedMessage, ex)
            } finally {
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // Frees pixel memory once the compressed copy has been written.
            bitmap.recycle()
            scaledBitmap.recycle()
        } catch (e: IOException) {
            Log.e("Utils.rotateBitmap", e.localizedMessage, e)
        }
    }

}
