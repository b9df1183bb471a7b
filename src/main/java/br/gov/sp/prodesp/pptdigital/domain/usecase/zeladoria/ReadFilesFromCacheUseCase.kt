/*
 * Reads each file path into a FilesRequest holding the file's Base64 contents and name, on the IO
 * dispatcher because each whole file is read into memory.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import android.util.Base64
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FilesRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadFilesFromCacheUseCase {

    suspend operator fun invoke(paths: ArrayList<String>): List<FilesRequest> = withContext(Dispatchers.IO) {
        // Output keeps input order, and a path that cannot be read makes readBytes throw, failing
        // the whole call.
        paths.map { path ->
            val file = File(path)
            FilesRequest(
                Base64.encodeToString(file.readBytes(), Base64.NO_WRAP),
                file.name
            )
        }
    }
}
