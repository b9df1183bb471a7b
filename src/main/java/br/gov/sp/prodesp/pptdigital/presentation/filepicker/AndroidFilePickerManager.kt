/*
 * Connects activity-result pickers for camera capture, image gallery and document selection to
 * plain Uri callbacks, and opens stored attachments in an external viewer. createLaunchers must
 * run during activity creation, because each open method launches a lateinit launcher that is
 * registered there. Each open call stores its callback in a per-source field. The matching
 * launcher result invokes that callback once and then clears it, while a failed launch reports
 * null at once. Camera capture first reserves a destination Uri, a MediaStore row on Android 10+
 * or a FileProvider temp file before that, and returns it only when the capture succeeds.
 */
package br.gov.sp.prodesp.pptdigital.presentation.filepicker

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider

import br.gov.sp.prodesp.pptdigital.data.utils.extensions.FileUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.FilePickerManager

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * fileProviderAuthority is used only for legacy camera files; openFile builds its authority from
 * the package name instead.
 */
class AndroidFilePickerManager @Inject constructor(
    private val activity: ComponentActivity,
    private val fileProviderAuthority: String
) : FilePickerManager {
    // Callbacks para operações assíncronas
    private var cameraResultCallback: ((Uri?) -> Unit)? = null
    /**
     * Only one pending callback per source is kept, so a second open call before a result arrives
     * replaces the first, and the first is never invoked.
     */
    private var galleryResultCallback: ((Uri?) -> Unit)? = null
    private var documentResultCallback: ((Uri?) -> Unit)? = null
    /**
     * Assigned in createLaunchers; any launch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var documentLauncher: ActivityResultLauncher<Array<String>>

    // URI atual para câmera
    private var currentCameraUri: Uri? = null

    // Launchers como propriedades
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    private lateinit var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Deve ser chamado durante a criação da Activity para registrar os launchers
     */
    override fun createLaunchers() {
        // registerForActivityResult throws if the activity has already reached STARTED, so this
        // has to run early in creation.
        createCameraLauncher()
        createGalleryLauncher()
        createDocumentLaucnher()
    }

    private fun createDocumentLaucnher() {
        documentLauncher = activity.registerForActivityResult(
            ActivityResultContracts.OpenDocument()
        ) { uri: Uri? ->
            uri?.let {
                // Obter persistable URI permission para acessar após reinicialização
                try {
                    // Keeps read access across restarts. Providers without persistable grants
                    // throw here, and that is only logged, so the Uri is still delivered.
                    activity.contentResolver.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    Log.d("Error file", e.toString())
                }
            }
            // uri is null when the user cancels the picker.
            documentResultCallback?.invoke(uri)
            clearDocumentCallbacks()
        }
    }

    private fun createGalleryLauncher() {
        photoPickerLauncher = activity.registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri: Uri? ->
            galleryResultCallback?.invoke(uri)
            clearGalleryCallbacks()
        }
    }

    private fun createCameraLauncher() {
        cameraLauncher = activity.registerForActivityResult(
            ActivityResultContracts.TakePicture()
        ) { success: Boolean ->
            val uri = if (success) currentCameraUri else null
            // This must run before clearCameraCallbacks, which nulls currentCameraUri and would
            // leave the reserved MediaStore row in place.
            if (!success) deletePendingCameraEntry()
            cameraResultCallback?.invoke(uri)
            clearCameraCallbacks()
        }
    }

    // ===== CÂMERA =====
    override fun openCamera(onResult: (Uri?) -> Unit) {
        try {
            // Can throw IOException when MediaStore refuses the insert.
            val imageUri = createImageFile()
            // Stored so that the result handler can return it and deletePendingCameraEntry can
            // find it.
            currentCameraUri = imageUri
            cameraResultCallback = onResult
            cameraLauncher.launch(imageUri)
        } catch (e: IOException) {
            // No Uri was reserved yet, so there is nothing to delete.
            onResult(null)
            clearCameraCallbacks()
        } catch (e: ActivityNotFoundException) {
            // No camera app was found, but the MediaStore row already exists, so it is removed
            // before the Uri is cleared.
            deletePendingCameraEntry()
            onResult(null)
            clearCameraCallbacks()
        }
    }

    private fun deletePendingCameraEntry() {
        // Before Android 10 the Uri points to a FileProvider temp file, which this method does not
        // touch.
        val uri = currentCameraUri ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.contentResolver.delete(uri, null, null)
        }
    }

    // ===== GALERIA =====
    override fun openGallery(onResult: (Uri?) -> Unit) {
        try {
            // Set before launching so the result handler finds it.
            galleryResultCallback = onResult

            photoPickerLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        } catch (e: Exception) {
            // Any launch failure, including an unregistered launcher, is reported as a null
            // result.
            onResult(null)
            clearGalleryCallbacks()
        }
    }

    override fun openDocumentPicker(onResult: (Uri?) -> Unit) {
        try {
            documentResultCallback = onResult

            // The accepted types are PDF, legacy Excel and XLSX spreadsheets.
            documentLauncher.launch(
                arrayOf(
                    "application/pdf",
                    "application/vnd.ms-excel",
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
            )
        } catch (e: Exception) {
            onResult(null)
            clearDocumentCallbacks()
        }
    }

    /**
     * Abre um arquivo usando intent com tipo específico
     */
    override fun openFile(attachment: Attachment) {
        try {
            var uri = Uri.parse(attachment.uri)

            // Obter MIME type
            val mimeType = FileUtils.getMimeFromExtension(attachment.extension)

            // Converter para FileProvider se necessário
            when {
                uri.scheme == "file" -> {
                    // The authority must match a provider declared in the manifest. Otherwise
                    // getUriForFile throws IllegalArgumentException, which is shown as a
                    // configuration error.
                    uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        File(uri.path!!)
                    )
                }

                uri.scheme == "content" -> {
                    // Manter como content: URI, já é compatível
                }

                else -> {
                    // A bare path such as "/data/files/a.pdf" parses with a null scheme, so the
                    // whole string is treated as a file path.
                    uri = FileProvider.getUriForFile(
                        activity,
                        "${activity.packageName}.provider",
                        File(attachment.uri)
                    )
                }
            }

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, mimeType)
                // Without this flag the viewing app could not read a content Uri it does not own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

            // The chooser shows the app list each time instead of using a default handler.
            val chooser = Intent.createChooser(intent, "Abrir arquivo")
            activity.startActivity(chooser)

        } catch (e: IllegalArgumentException) {
            // This mostly comes from getUriForFile when the path lies outside the provider's
            // configured roots.
            e.printStackTrace()
            Toast.makeText(
                activity,
                "Erro de configuração do app",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this MIME type.
            e.printStackTrace()
            Toast.makeText(
                activity,
                "Nenhum app encontrado para abrir o arquivo",
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                activity,
                "Não foi possível abrir o arquivo",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // ===== UTILITÁRIOS =====
    override fun clearCallbacks() {
        // Pending callbacks for all three sources are dropped, so results that arrive later invoke
        // nothing. The camera Uri is also forgotten, so a later failed capture no longer deletes
        // its MediaStore row.
        clearCameraCallbacks()
        clearGalleryCallbacks()
        clearDocumentCallbacks()
    }

    private fun clearCameraCallbacks() {
        cameraResultCallback = null
        currentCameraUri = null
    }

    private fun clearGalleryCallbacks() {
        galleryResultCallback = null
    }

    private fun clearDocumentCallbacks() {
        documentResultCallback = null
    }

    @Throws(IOException::class)
    private fun createImageFile(): Uri {
        // From Android 10 photos go into shared MediaStore storage; earlier versions use an
        // app-private file.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createImageFileMediaStore()
        } else {
            createImageFileLegacy()
        }
    }

    private fun createImageFileLegacy(): Uri {
        // Names take the form JPEG_<yyyyMMdd_HHmmss>_, with one-second resolution.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // createTempFile appends random digits, so captures within the same second do not collide.
        // A null storageDir falls back to the system temp directory.
        val imageFile = File.createTempFile(imageFileName, ".jpg", storageDir)

        return FileProvider.getUriForFile(activity, fileProviderAuthority, imageFile)
    }

    private fun createImageFileMediaStore(): Uri {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val filename = "JPEG_${timeStamp}_.jpg"

        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // Places the photo under Pictures/PPTDigital in shared storage.
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/PPTDigital"
            )
        }

        // A null insert result becomes an IOException, which openCamera turns into a null
        // callback.
        return activity.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        ) ?: throw IOException("Falha ao criar arquivo de imagem")
    }
}
