package br.gov.sp.prodesp.pptdigital.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.ImageCompressRepository
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementação do [ImageCompressRepository] responsável por comprimir imagens
 * para garantir que elas fiquem abaixo de um tamanho máximo.
 * A compressão é realizada ajustando a qualidade JPEG e, se necessário,
 * reduzindo suas dimensões. O resultado é salvo no cache do aplicativo e
 * retornado como uma [Uri].
 */
class ImageCompressRepositoryImpl(private val context: Context) : ImageCompressRepository {

    /**
     * Runs on the IO dispatcher. Any exception from decoding or compressing comes back as
     * Result.failure instead of being thrown.
     */
    override suspend fun compressImage(imageUri: Uri, maxFileSize: Long): Result<Uri> =
        withContext(Dispatchers.IO) {
            try {
                val bitmap = decodeImageWithRotation(imageUri)
                val compressedUri = compressBitmapToTargetSize(bitmap, maxFileSize)
                Result.success(compressedUri)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Lê a imagem a partir da [Uri] e a converte em um [Bitmap], aplicando automaticamente
     * a rotação correta caso esteja armazenada com instruções de orientação em seus metadados.
     *
     * @param imageUri [Uri] da imagem que deve ser lida.
     * @return [Bitmap] decodificado e corretamente orientado.
     * @throws Exception se a imagem não puder ser aberta ou decodificada.
     */
    private fun decodeImageWithRotation(imageUri: Uri): Bitmap {
        val inputStream: InputStream = context.contentResolver.openInputStream(imageUri)
            ?: throw Exception("Não foi possível abrir a imagem")

        // The first pass sets inJustDecodeBounds, so decodeStream only fills outWidth and
        // outHeight. That pass consumes the stream, so a second stream is opened for the real
        // decode.
        inputStream.use { stream ->
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(stream, null, options)

            // The sample size must be set before inJustDecodeBounds is cleared, so the full decode
            // uses it.
            options.inSampleSize = calculateInSampleSize(options)
            options.inJustDecodeBounds = false

            val secondInputStream = context.contentResolver.openInputStream(imageUri)
            val bitmap = BitmapFactory.decodeStream(secondInputStream, null, options)
            secondInputStream?.close()

            return applyRotation(
                bitmap ?: throw Exception("Falha ao decodificar imagem"),
                imageUri
            )
        }
    }

    /**
     * Calcula o fator de redução (inSampleSize) mais adequado para reduzir o consumo
     * de memória durante a decodificação do bitmap, baseado nas dimensões desejadas.
     *
     * @param options Configurações de decodificação previamente preenchidas com as dimensões originais.
     * @param reqWidth Largura máxima aceitável.
     * @param reqHeight Altura máxima aceitável.
     * @return Fator inteiro usado para reduzir o tamanho da imagem durante a leitura.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int = 1024,
        reqHeight: Int = 1024
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Images within 1024x1024 on both sides decode at full size with a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // This keeps doubling while both halves still reach the limit. For 4000x3000, the
            // halves are 2000x1500, giving a factor of 2 and a decode of 2000x1500. The next check
            // fails because 1500/2 < 1024.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    /**
     * Ajusta a orientação do [Bitmap] usando informações EXIF da imagem original,
     * garantindo que a imagem apareça exatamente como o usuário a visualizou.
     *
     * @param bitmap Imagem decodificada.
     * @param uri [Uri] da imagem original, usada para recuperar os dados EXIF.
     * @return Nova instância do [Bitmap], já rotacionada quando necessário.
     */
    private fun applyRotation(bitmap: Bitmap, uri: Uri): Bitmap {
        return try {
            val stream: InputStream? = context.contentResolver.openInputStream(uri)
            val exif = stream!!.use { ExifInterface(it) }

            val orientation: Int = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val matrix = Matrix()
            // Any other orientation, including flips, leaves the identity matrix, so no rotation
            // is applied.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }

            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: Exception) {
            bitmap
        }
    }

    /**
     * Reduz progressivamente o tamanho do bitmap até que ele fique abaixo do limite especificado.
     *
     * Caso a qualidade padrão não seja suficiente, o método também reduz as dimensões
     * mantendo a proporção original.
     *
     * @param originalBitmap [Bitmap] convertido da imagem original.
     * @param maxSizeBytes Tamanho máximo permitido do arquivo final em bytes.
     * @return [Uri] apontando para a nova imagem comprimida salva em cache.
     * @throws IOException se houver falha ao salvar a imagem.
     */
    @Throws(IOException::class, IllegalArgumentException::class)
    private fun compressBitmapToTargetSize(originalBitmap: Bitmap, maxSizeBytes: Long): Uri {
        try {
            var quality = 95
            var outputStream: ByteArrayOutputStream
            var byteArray: ByteArray

            // The loop always encodes at least once. It tries qualities 95, 90 and so on down to
            // 25, stopping early once the output fits maxSizeBytes.
            do {
                outputStream = ByteArrayOutputStream()
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                byteArray = outputStream.toByteArray()
                quality -= 5
            } while (byteArray.size > maxSizeBytes && quality > 20)

            if (byteArray.size > maxSizeBytes) {
                // JPEG size roughly follows pixel count, so each side is scaled by the square root
                // of the ratio. For example, 2,000,000 bytes against a 500,000 limit gives 0.5,
                // turning 2000x1500 into 1000x750. The scaled bitmap is encoded once at quality
                // 70.
                val scaleFactor = sqrt(maxSizeBytes.toDouble() / byteArray.size).toFloat()
                val newWidth = (originalBitmap.width * scaleFactor).toInt()
                val newHeight = (originalBitmap.height * scaleFactor).toInt()

                val scaledBitmap =
                    Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
                outputStream = ByteArrayOutputStream()
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
                byteArray = outputStream.toByteArray()

                scaledBitmap.recycle()
            }

            // The millisecond timestamp gives each output its own file name in the cache
            // directory.
            val timestamp = System.currentTimeMillis()
            val compressedFile = File(context.cacheDir, "compressed_$timestamp.jpg")

            FileOutputStream(compressedFile).use { fos ->
                fos.write(byteArray)
            }

            // The decoded bitmap is recycled here, after its bytes have been written, and must not
            // be used past this point.
            originalBitmap.recycle()
            return Uri.fromFile(compressedFile)

        } catch (e: IOException) {
            // Each catch rethrows with a context message and keeps the original as the cause.
            throw IOException("Falha ao salvar imagem comprimida: ${e.message}", e)
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException("Erro ao processar bitmap: ${e.message}", e)
        } catch (e: Exception) {
            throw Exception("Erro inesperado ao comprimir imagem: ${e.message}", e)
        }
    }
}
