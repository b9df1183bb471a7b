/*
 * Decodes image files scaled down toward a maximum edge length and encodes bitmaps to JPEG bytes.
 */
package br.gov.sp.prodesp.poupatempodigital.io

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

class BitmapIO {

	companion object {

		fun decodeWithMaxSize(imageFile: String, maxSize: Int): Bitmap? {
			return BitmapFactory.Options().run {
				inJustDecodeBounds = true

				BitmapFactory.decodeFile(imageFile, this)

				// The first decode read only the image bounds. The longer edge sets the sampling
				// factor; for example, a 4000 by 3000 image with maxSize 1024 gives ceil(3.9) = 4,
				// about 1000 by 750.
				if (outWidth > outHeight) {
					if (outWidth > maxSize) {
						inSampleSize = Math.ceil((outWidth.toFloat() / maxSize.toFloat()).toDouble()).toInt()
					}
				} else {
					if (outHeight > maxSize) {
						inSampleSize = Math.ceil((outHeight.toFloat() / maxSize.toFloat()).toDouble()).toInt()
					}
				}
				inJustDecodeBounds = false
				inMutable = true
				BitmapFactory.decodeFile(imageFile, this)
			}
		}

		fun bytes(img: Bitmap): ByteArray {
			val stream = ByteArrayOutputStream()
			// Uses quality 99 on a scale of 0 to 100, so the image is compressed only lightly.
			img.compress(Bitmap.CompressFormat.JPEG, 99, stream)
			return stream.toByteArray()
		}

	}

}
