package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import android.graphics.Bitmap
import br.gov.sp.prodesp.pptdigital.util.BitmapUtil
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converte a string Base64 em imagem e salva no diretório temporário.
 * Thread I/O → libera UI
 *
 * Responsável por:
 * 1. Converter Base64
 * 2. Garantir existência da pasta
 * 3. Salvar arquivo como PNG
 * 4. Retornar caminho final
 */
class SaveBrasaoTempUseCase {
    suspend operator fun invoke(base64Image: String): String? = withContext(Dispatchers.IO) {
        try {
            // Base64 that cannot be decoded yields null without touching the disk.
            val bitmap = BitmapUtil.base64ToBitmap(base64Image) ?: return@withContext null

            val tempDir = File(System.getProperty("java.io.tmpdir") + "/brasao_temp")
            if (!tempDir.exists()) tempDir.mkdirs()

            // A random UUID keeps each call from overwriting an earlier file.
            val fileName = "brasao_${UUID.randomUUID()}.png"
            val file = File(tempDir, fileName)

            val outStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream)
            outStream.flush()
            outStream.close()

            return@withContext file.absolutePath
        } catch (e: Exception) {
            return@withContext null
        }
    }
}
