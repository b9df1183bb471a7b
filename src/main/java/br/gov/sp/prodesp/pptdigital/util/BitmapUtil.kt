/*
 * Converts images between bitmaps, byte arrays, Base64 strings, content Uris and files, undoes
 * EXIF rotation, and draws QR codes with an optional centred logo. Every helper takes its input as
 * arguments and returns a new bitmap, encoded bytes, a string or a written file, and no state is
 * kept between calls. fixRotate decodes a Uri, shrinks it through resizeBitmap, then rotates it by
 * EXIF orientation and hands the result to a callback. resizeBitmap measures bitmaps with
 * calcularTamanhoComDensidade, which passes density-scaled sides to calcularTamanhoBitmap. Many
 * helpers catch their own exceptions and return null or an empty string, while rotateBitmap and
 * checkRotate let IOException propagate.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View

import br.gov.sp.prodesp.pptdigital.SpGovApplication

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

import kotlin.math.max

/**
 * All members live in the companion object, so they are called as BitmapUtil.name with no
 * instance.
 */
class BitmapUtil {
    companion object {
        /**
         * Returns a new bitmap turned by the angle checkRotate reads from the file at path,
         * leaving source unchanged; path must be a readable file, since an IOException from
         * ExifInterface reaches the caller.
         */
        @Throws(IOException::class)
        fun rotateBitmap(source: Bitmap, path: String): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(checkRotate(path))
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }

        /**
         * Maps the EXIF orientation tag to 90, 180 or 270 degrees; flipped or transposed
         * orientations and a missing tag, which defaults to ORIENTATION_UNDEFINED, all give 0.
         */
        @Throws(IOException::class)
        fun checkRotate(path: String): Float {
            val exif = ExifInterface(path)
            val orientation: Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }

        /**
         * Encodes as JPEG at fixed quality 80, which has no alpha channel, so transparent pixels
         * do not survive.
         */
        fun getByteArray(bitmap:Bitmap): ByteArray{
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            return stream.toByteArray()
        }

        /**
         * Although it shares the name, this overload writes PNG, which is lossless, so the quality
         * argument does not change the output and only the format differs from the one-argument
         * version.
         */
        fun getByteArray(bitmap:Bitmap, quality: Int): ByteArray{
            val stream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream)
            return stream.toByteArray()
        }

        fun getBitmap(byteArray: ByteArray): Bitmap {
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }

        /**
         * The view is drawn as it currently is; it is not measured or laid out here, so it needs
         * bounds already, and anything outside width by height is clipped.
         */
        fun getBitmapFromView(view: View, width:Int, height: Int): Bitmap {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }

        /**
         * Writes JPEG quality 85 into the app's external Downloads directory as path, an
         * underscore and the current time in milliseconds, e.g. path "doc" at time 1000 gives
         * doc_1000.jpg. A null bitmap makes the !! throw, and that exception, like any write
         * error, is caught and gives null.
         */
        fun saveBitmap(bitmap: Bitmap?, path:String): File? {
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 85, byteArrayOutputStream)

                val directory = SpGovApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val date = String.format("%s_%s.jpg",path, Calendar.getInstance().timeInMillis.toString())
                val file = File(directory, date)
                // createNewFile returns false when the name already exists, and the
                // FileOutputStream below then overwrites that file.
                file.createNewFile()

                //write the bytes in file
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(byteArrayOutputStream.toByteArray())
                fileOutputStream.close()

                return file
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Like saveBitmap but at quality 100 and named by File.createTempFile, which adds a
         * generated part between the path prefix and .jpg; a prefix shorter than three characters
         * makes createTempFile throw, which is caught and gives null.
         */
        fun saveTempBitmap(bitmap: Bitmap?, path:String): File? {
            try {
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val file = File.createTempFile(path, ".jpg", SpGovApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(byteArrayOutputStream.toByteArray())
                fileOutputStream.close()
                return file
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Decodes the file and undoes its rotation. With fromSelfie the EXIF tag is ignored, and
         * the image is always turned 270 degrees and flipped. Any failure, including an
         * undecodable file where decodeFile yields null, returns null.
         */
        fun getBitmapFromFile(mFile: String, fromSelfie: Boolean = false): Bitmap? {
            try {
                val file = File(mFile)
                val bmOptions = BitmapFactory.Options()
                var bitmap = BitmapFactory.decodeFile(file.absolutePath, bmOptions)
                val ei = ExifInterface(mFile)
                // The ORIENTATION_NORMAL default means a missing tag leaves the matrix as
                // identity.
                val orientation = if(!fromSelfie) ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL) else ExifInterface.ORIENTATION_ROTATE_270
                val matrix = Matrix()
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                }

                // preScale puts the flip before the rotation already in the matrix, so the source
                // is flipped on its vertical axis and then turned 270 degrees, which shows as a
                // left-right mirror in the result.
                if(fromSelfie)
                    matrix.preScale(1f, -1f)

                return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (e: Exception) {
                return null
            }
        }

        /**
         * Returns the first row's MediaStore DATA path for the Uri, or an empty string when the
         * query gives no cursor, no rows or a null value; getColumnIndexOrThrow throws if the
         * column is absent, and the finally still closes the cursor.
         */
        fun getFilePathFromGallery(uri: Uri, context: Context): String {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            val cursor: Cursor? = context.contentResolver.query(uri, projection, null, null, null)
            var filePath: String? = null
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        val index = cursor.getColumnIndexOrThrow(projection[0])
                        filePath = cursor.getString(index)
                    }
                } finally {
                    cursor.close()
                }
            }
            return filePath ?: ""
        }

        /**
         * Encodes value as a 256 by 256 QR code and copies it pixel by pixel into an RGB_565
         * bitmap, black for set modules and white otherwise; any encoding failure returns null.
         */
        fun createQrcodeBitmap(value: String, context: Context): Bitmap? {
            return try {
                val qrCodeWriter = QRCodeWriter()
                val bitMatrix = qrCodeWriter.encode(value, BarcodeFormat.QR_CODE, 256, 256)
                // Reading the size back from the matrix keeps the loops inside its bounds whatever
                // size the writer returns.
                val width = bitMatrix.width
                val height = bitMatrix.height
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                bitmap
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Copies qrBitmap and paints the logo centred at one fifth of each side over a filled
         * rounded plate of borderColor. borderRadius, which is logoWidth times borderProportion,
         * is both the padding and the corner radius: for a 256-pixel code the logo is 51 by 51 at
         * (102, 102), and a proportion of 0.1 gives 5.1, so the plate spans 96.9 to 158.1 on each
         * axis.
         */
        fun addLogo(qrBitmap: Bitmap, resources: Resources, logoResId: Int, borderProportion: Float, borderColor: Int): Bitmap {
            val logoBitmap = BitmapFactory.decodeResource(resources, logoResId)
            val resultBitmap = Bitmap.createBitmap(qrBitmap.width, qrBitmap.height, qrBitmap.config!!)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(qrBitmap, 0f, 0f, null)
            val logoWidth = qrBitmap.width / 5
            val logoHeight = qrBitmap.height / 5
            val logoX = (qrBitmap.width - logoWidth) / 2
            val logoY = (qrBitmap.height - logoHeight) / 2
            val resizedLogoBitmap = Bitmap.createScaledBitmap(logoBitmap, logoWidth, logoHeight, true)
            val borderRadius = logoWidth * borderProportion
            val logoRect = RectF(logoX.toFloat() - borderRadius, logoY.toFloat() - borderRadius, (logoX + logoWidth).toFloat() + borderRadius, (logoY + logoHeight).toFloat() + borderRadius)
            val borderPaint = Paint().apply {
                color = borderColor
                style = Paint.Style.FILL
            }
            // The plate is drawn before the logo so the logo stays on top; drawing them in the
            // other order would cover the logo.
            canvas.drawRoundRect(logoRect, borderRadius, borderRadius, borderPaint)
            canvas.drawBitmap(resizedLogoBitmap, logoX.toFloat(), logoY.toFloat(), null)
            return resultBitmap
        }

        /**
         * Only malformed Base64 is caught here; well-formed Base64 of bytes that are not an image
         * still gives null, because decodeByteArray returns null for them.
         */
        fun base64ToBitmap(base64String: String): Bitmap? {
            return try {
                val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Opens the Uri twice because decoding consumes the first stream: once to decode and
         * shrink through resizeBitmap, and once to read the EXIF orientation. callBack runs on the
         * calling thread with the shrunk bitmap, rotated by 90, 180 or 270 when the tag calls for
         * it, or with null when decoding, reading or rotating fails.
         */
        fun fixRotate(imageUri: Uri, context: Context, fromCamera: Boolean = false, callBack: (Bitmap?) -> Unit) {
            try {
                val imageStram: InputStream? = context.contentResolver.openInputStream(imageUri)
                val selectedImageBitmap = BitmapFactory.decodeStream(imageStram)
                imageStram?.close()
                // The !! turns an undecodable stream into an exception that the catch below
                // reports as null.
                val resizedBitmap = resizeBitmap(selectedImageBitmap!!, context)
                val input: InputStream? = context.contentResolver.openInputStream(imageUri)
                val ei = ExifInterface(input!!)
                input.close()
                val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                val rotationAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90F
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180F
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270F
                    else -> 0F
                }
                if (rotationAngle == 0F) {
                    callBack(resizedBitmap)
                }
                else {
                    val matrix = Matrix()
                    val source = resizedBitmap
                    matrix.postRotate(rotationAngle)
                    val imgBit = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                    callBack(imgBit)
                }
            } catch (e: Exception) {
                callBack(null)
            }
        }

        // Scales the bitmap down in 100px steps (800 to 400) until it fits within maxSize MB
        private fun resizeBitmap(bitmapOriginal: Bitmap, context: Context, maxSize: Float=0.5f): Bitmap {
            // Holds the current candidate; each pass over the limit replaces it with a smaller
            // scaled copy.
            var bitmapRedimensionado = bitmapOriginal
            try{
                val baos = ByteArrayOutputStream()
                // The limit is in bytes; the default 0.5 gives 524288.
                val tamanhoImagemLimite = 1024f * 1024f * maxSize
                var tamanhoAtual: Int
                bitmapOriginal.compress(Bitmap.CompressFormat.JPEG, 50, baos)
                // The first size check uses this density: DENSITY_LOW is 120, so
                // calcularTamanhoComDensidade counts each side at 120/160, which is 0.75, of its
                // pixels.
                bitmapOriginal.density = DisplayMetrics.DENSITY_LOW
                var sizeAtual = 800
                do {
                    baos.reset()
                    tamanhoAtual = calcularTamanhoComDensidade(bitmapRedimensionado)
                    if (tamanhoAtual > tamanhoImagemLimite) {
                        val largura = bitmapRedimensionado.width
                        val altura = bitmapRedimensionado.height
                        val sizeMelhor = sizeAtual
                        // fator maps the longer side onto sizeMelhor, and each while loop applies
                        // it only to a side still above sizeMelhor; e.g. 4000 by 3000 at sizeAtual
                        // 800 gives fator 0.2 and a result of 800 by 600.
                        var fator = sizeMelhor.toDouble() / max(largura, altura).toDouble()
                        var novaLargura = largura
                        while (novaLargura > sizeMelhor) {
                            novaLargura = (novaLargura * fator).toInt()
                        }
                        var novaAltura = altura
                        while (novaAltura > sizeMelhor) {
                            novaAltura = (novaAltura * fator).toInt()
                        }
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmapRedimensionado, novaLargura, novaAltura, true)
                        bitmapRedimensionado = scaledBitmap
                        // Passes run at 800, 700, 600, 500 and 400; after the 400 pass the loop
                        // ends and the last scaled copy is returned even if it is still over the
                        // limit.
                        sizeAtual -= 100
                    } else {
                        return bitmapRedimensionado
                    }
                } while (sizeAtual >= 400)
                baos.close()
            } catch (ex: Exception) {
                // On any error the unscaled original is returned, with its density possibly
                // already set to DENSITY_LOW.
                return bitmapOriginal
            }
            return bitmapRedimensionado
        }

        /**
         * Estimates bytes by scaling each side by density/160 before multiplying by bytes per
         * pixel; at density 320 a 100 by 100 ARGB_8888 bitmap counts as 200 by 200, or 160000
         * bytes. A density of 0 counts as 0 bytes, and a null config throws at the !!.
         */
        fun calcularTamanhoComDensidade(bitmap: Bitmap): Int {
            val largura = bitmap.width
            val altura = bitmap.height
            val densidade = bitmap.density.toFloat() / 160f
            val larguraAjustada = (largura * densidade).toInt()
            val alturaAjustada = (altura * densidade).toInt()
            return calcularTamanhoBitmap(larguraAjustada, alturaAjustada, bitmap.config!!)
        }

        /**
         * Uses Int arithmetic, so a product above Int.MAX_VALUE wraps; configs not listed fall
         * back to 4 bytes.
         */
        fun calcularTamanhoBitmap(width: Int, height: Int, config: Bitmap.Config): Int {
            val bytesPorPixel = when (config) {
                Bitmap.Config.ARGB_8888 -> 4
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> 4
            }
            return width * height * bytesPorPixel
        }

        /**
         * use closes the stream even when decoding throws, and a null stream from the resolver
         * gives null through the ?.
         */
        private fun getBitmapFromURI(uri: Uri, context: Context): Bitmap? {
            return try {
                context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Re-encodes the decoded image as PNG and then Base64 with DEFAULT flags, which insert
         * line breaks; a Uri that cannot be read or decoded yields an empty string, never null.
         */
        fun convertBitmapToBase64(context: Context, uri: Uri): String {
            try {
                val bitmap: Bitmap = getBitmapFromURI(uri, context) ?: return ""
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT)
            } catch (e: Exception) {
                return ""
            }
        }

        /**
         * Writes JPEG quality 90 into the cache directory under a createTempFile name starting
         * imagem_temp_ and the time in milliseconds. Only IOException is caught and gives null, so
         * other exceptions reach the caller.
         */
        fun salvarBitmapTemporario(context: Context, bitmap: Bitmap): File? {
            var url: File? = null
            try {
                // Cria um arquivo temporário para salvar a imagem
                val nomeArquivo = String.format("imagem_temp_%s",
                    Calendar.getInstance().timeInMillis.toString())
                val fotoTemp = File.createTempFile(nomeArquivo, ".jpg", context.cacheDir)
                FileOutputStream(fotoTemp).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                }
                url = fotoTemp
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return url
        }

        /**
         * Writes the decoded bytes unchanged, without checking that they form an image, to
         * fileName in the cache directory, replacing any file of that name, and returns its
         * absolute path; malformed Base64 or a write error gives null.
         */
        fun saveBase64ToCache(context: Context, base64: String, fileName: String): String? {
            return try {
                val imageBytes = Base64.decode(base64, Base64.DEFAULT)
                val imageFile = File(context.cacheDir, fileName)
                FileOutputStream(imageFile).use {
                    it.write(imageBytes)
                }
                imageFile.absolutePath
            } catch (e: Exception) {
                null
            }

        }
    }
}
