/*
 * Writes each FilesRequest's arquivo text, one per line, into a new uniquely timestamped file
 * under the app cache directory and returns that file.
 */
package br.gov.sp.prodesp.pptdigital.data.cache

import android.content.Context

import br.gov.sp.prodesp.pptdigital.model.cidadessp.FilesRequest

import java.io.File
import java.io.IOException

class ImagesCacheDataSource(
    val context: Context
) {
    @Throws(IOException::class)
    fun save(files: List<FilesRequest>): File {
        val fileName = "images_${System.currentTimeMillis()}.cache"
        val cacheFile = File(context.cacheDir, fileName)
        // The use block closes the stream even when a write throws, and the IOException reaches
        // the caller with a partial file left behind.
        cacheFile.outputStream().use { output ->
            files.forEach { file ->
                output.write(file.arquivo.toByteArray())
                output.write("\n".toByteArray())
            }
        }
        return cacheFile
    }
}
