/*
 * Copies each picked content URI into a cache subfolder on the IO dispatcher and returns the new
 * files' absolute paths in the same order as the input list.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Salva as imagens selecionadas pelo usuário em um diretório temporário do app.
 *
 * Retorna os caminhos absolutos dos arquivos gerados.
 */
class SaveImagesToTempDirUseCase(
    private val context: Context
) {

    suspend operator fun invoke(uris: List<Uri>): List<String> = withContext(Dispatchers.IO) {

        val directory = File(context.cacheDir, "zeladoria_images")

        if (!directory.exists()) {
            directory.mkdirs()
        }

        uris.mapIndexed { index, uri ->

            val input = context.contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("Não foi possível abrir a imagem")

            // The time is read per item, and the index keeps names apart when two items fall in
            // the same millisecond, e.g. image_<ms>_0.jpg and image_<ms>_1.jpg.
            val file = File(
                directory,
                "image_${System.currentTimeMillis()}_$index.jpg"
            )

            // Both streams close even if copying throws, but one failure stops the whole mapping
            // and leaves earlier copies on disk.
            input.use { inputStream ->
                FileOutputStream(file).use { output ->
                    inputStream.copyTo(output)
                }
            }

            file.absolutePath
        }
    }
}
