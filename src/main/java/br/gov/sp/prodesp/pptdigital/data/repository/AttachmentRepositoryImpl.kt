/*
 * Validates, stores and converts attachments for a manifestation. Stored attachments go through
 * AttachmentDataSource, with mapping between domain and DTO models in both directions. A picked
 * Uri is checked in a fixed order: its name, size and extension are read through the
 * ContentResolver, an oversized image is compressed, and then the size, extension and MIME type
 * are checked. Attachments are turned into base64 DTOs for sending, and base64 payloads are
 * decoded back into temporary files in the cache directory. Failures come back as Result.failure
 * or as an empty list rather than as thrown exceptions.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import br.gov.sp.prodesp.pptdigital.data.local.attachment.AttachmentDataSource
import br.gov.sp.prodesp.pptdigital.data.local.attachment.toDomain
import br.gov.sp.prodesp.pptdigital.data.local.attachment.toDto
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.InvalidTypeException
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.LimitExceedException
import br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation.AttachmentDto
import br.gov.sp.prodesp.pptdigital.data.utils.Base64Converter
import br.gov.sp.prodesp.pptdigital.data.utils.extensions.FileUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentBase64
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.toAttachmentType
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.AttachmentRepository
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.CompressImageUseCase
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentRepositoryImpl @Inject constructor(
    private val context: Context,
    private val compressImageUseCase: CompressImageUseCase,
    private val base64Converter: Base64Converter,
    private val attachmentDataSource: AttachmentDataSource
) : AttachmentRepository {

    /**
     * Any exception while reading or mapping is caught here, and the caller gets an empty list.
     */
    override suspend fun getAttachments(): List<Attachment> = withContext(Dispatchers.IO) {
        try {
            val attachments = attachmentDataSource.getAttachments()
            attachments.map { it.toDomain() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun addAttachment(attachment: Attachment) = withContext(Dispatchers.IO) {
        val attachmentDto = attachment.toDto()
        attachmentDataSource.createAttachment(attachmentDto)
    }

    override suspend fun removeAttachment(id: String) = withContext(Dispatchers.IO){
        attachmentDataSource.deleteById(id)
    }

    override suspend fun clearAttachment() = withContext(Dispatchers.IO){
        attachmentDataSource.clearAllAttachments()
    }

    /**
     * Example: with a 5 MB limit (5242880), an 8 MB JPG is compressed and its new Uri is read
     * again before the checks. An 8 MB PDF skips compression and fails the size check.
     */
    override suspend fun validAttachment(
        fileUri: Uri,
        fileSizeLimit: Long
    ): Result<Attachment> = withContext(Dispatchers.IO) {
        try {
            // The Triple holds the display name, the size in bytes and the lowercase extension, in
            // that order.
            val originalFileInfo = getFileFromUri(fileUri)
            val originalFileSize = originalFileInfo.second
            val originalExtension = originalFileInfo.third

            // This stays the picked Uri unless compression replaces it, so every later step reads
            // the file that will actually be attached.
            var processedUri = fileUri

            // Images above the limit are compressed before being validated again
            if (FileUtils.isImageExtension(originalExtension) && originalFileSize > fileSizeLimit) {
                // If compression fails, return@withContext ends the whole lambda at once with a
                // failure, so no other check runs.
                processedUri = try {
                    compressImageUseCase(fileUri, fileSizeLimit).getOrThrow()
                } catch (e: Exception) {
                    return@withContext Result.failure(IllegalArgumentException("Imagem muito grande e não foi possível comprimir: ${e.message}"))
                }
            }

            // The file is read again because compression yields a different Uri, whose size and
            // possibly name differ from the original.
            val finalFileInfo = getFileFromUri(processedUri)
            val finalFileName = finalFileInfo.first
            val finalFileSize = finalFileInfo.second
            val finalFileExtension = finalFileInfo.third

            if (finalFileSize > fileSizeLimit) {
                // Integer division rounds the limit down in the message, so a limit of 7864320
                // bytes shows as 7MB.
                return@withContext Result.failure(LimitExceedException("O arquivo excede o limite máximo dos anexos para esse serviço.\n\nVocê pode adicionar arquivos de até ${fileSizeLimit / (1024 * 1024)}MB"))
            }

            // The check uses the final extension, but the message names the original one.
            if (!isValidFileExtension(finalFileExtension)) {
                return@withContext Result.failure(
                    InvalidTypeException(
                        "O formato $originalExtension não é aceito para esse serviço.\n\n" +
                                "Você pode adicionar arquivos em JPG, JPEG, PDF, PNG, XLS ou XLSX."
                    )
                )
            }

            // This second check catches a file whose name has an accepted extension but whose
            // reported MIME type is not accepted. When the resolver reports no type, the check
            // falls back to the extension.
            if (!isValidMimeType(processedUri, finalFileExtension)) {
                return@withContext Result.failure(
                    InvalidTypeException(
                        "O formato $originalExtension não é aceito para esse serviço.\n\n" +
                                "Você pode adicionar arquivos em JPG, JPEG, PDF, PNG, XLS ou XLSX."
                    )
                )
            }

            val attachmentType = originalExtension.toAttachmentType()

            // The Attachment is built from the final values, so its uri points to the compressed
            // copy when compression ran.
            Result.success(
                Attachment(
                    name = finalFileName,
                    type = finalFileExtension.toAttachmentType(),
                    extension = finalFileExtension,
                    uri = processedUri.toString(),
                    size = finalFileSize
                )
            )

        } catch (e: Exception) {
            // Other errors, such as a resolver refusing access, are wrapped with the original
            // exception kept as the cause.
            Result.failure(IllegalArgumentException("Erro ao processar arquivo: ${e.message}", e))
        }
    }

    /**
     * This is all or nothing: a single attachment that gives null or empty base64 throws inside
     * map, and the catch returns an empty list for the whole batch.
     */
    override suspend fun convertAttachmentsToBase64(attachments: List<Attachment>): List<AttachmentDto> {
        return try {
            attachments.map { attachment ->
                val base64 = base64Converter.converterUriToBase64(attachment.uri)
                if (base64.isNullOrEmpty()) {
                    throw Exception("Não foi possível enviar os anexos.")
                }
                AttachmentDto(
                    arquivo = base64,
                    imagemFileName = attachment.name
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun convertAttachmentsFromBase64(attachmentBase64: List<AttachmentBase64>): List<Attachment> {
        return try {
            attachmentBase64.mapIndexed { index, attachment ->
                val bytes = try {
                    // Malformed base64 becomes zero bytes, so the attachment is still created, as
                    // an empty file.
                    Base64.decode(attachment.base64, Base64.DEFAULT)
                } catch (e: Exception) {
                    byteArrayOf()
                }

                // Only the text before the first dot is kept: "report.v2.pdf" becomes "report",
                // and a missing name at position 0 becomes "attachment_0".
                val name = attachment.name?.split('.')?.get(0) ?: "attachment_$index"
                // This is null when there is no contentType or the MIME type is unknown. The
                // templates below then insert the text "null", while type and extension fall back
                // to empty strings.
                val originalExtension = attachment.contentType?.let { mimeType ->
                    FileUtils.getExtensionFromMimeType(mimeType)
                }
                // File.createTempFile adds random characters to the file name and throws when the
                // prefix is shorter than three characters, so the prefix is padded. The displayed
                // name is rebuilt separately below.
                val file = File.createTempFile(name.padEnd(3, '_'), ".$originalExtension", context.cacheDir)

                // use closes the stream even if the write throws, and the exception still reaches
                // the outer catch.
                FileOutputStream(file).use { outputStream ->
                    outputStream.write(bytes)
                }

                // uri is a plain absolute path, which convertAttachmentUri can later turn into a
                // content Uri. size is read after the write, so it counts the decoded bytes.
                Attachment(
                    id = attachment.fileId ?: index.toString(),
                    uri = file.absolutePath,
                    name = "${name}.$originalExtension",
                    type = originalExtension.orEmpty().toAttachmentType(),
                    extension = originalExtension.orEmpty(),
                    size = file.length()
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    override suspend fun convertAttachmentUri(uri: Uri): Uri = withContext(Dispatchers.IO) {
        // A null scheme covers bare paths, such as the absolute paths produced by
        // convertAttachmentsFromBase64.
        if (uri.scheme == "file" || uri.scheme == null) {
            try {
                val file = File(uri.path ?: "")
                // FileProvider throws when the file lies outside the paths set up for this
                // authority. The catch then hands back the input Uri unchanged.
                FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            } catch (e: Exception) {
                e.printStackTrace()
                uri
            }
        } else {
            uri
        }
    }

    private suspend fun getFileFromUri(fileUri: Uri): Triple<String, Long, String> =
        withContext(Dispatchers.IO) {
            val contentResolver: ContentResolver = context.contentResolver

            // The name is taken from DISPLAY_NAME, then the last path segment, then "arquivo". The
            // Elvis after use covers a query that returns a null cursor.
            val fileName = contentResolver.query(fileUri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                if (cursor.moveToFirst() && nameIndex != -1) {
                    cursor.getString(nameIndex)
                } else {
                    fileUri.lastPathSegment ?: "arquivo"
                }
            } ?: fileUri.lastPathSegment ?: "arquivo"

            // The size is 0 when no descriptor can be opened, and a size of 0 always passes the
            // limit check in validAttachment.
            val fileSize =
                contentResolver.openFileDescriptor(fileUri, "r")?.use { it.statSize } ?: 0L

            // The resolver's MIME type is used only when the name gives no extension.
            val fileExtension = getFileExtension(fileName, contentResolver.getType(fileUri))

            Triple(fileName, fileSize, fileExtension)
        }

    /**
     * Examples: "photo.JPG" gives "jpg", and "scan" with image/png gives "png". "archive." gives
     * an empty string, so it also falls back to the MIME type.
     */
    private fun getFileExtension(fileName: String, mimeType: String?): String {
        var extension = if (fileName.contains(".")) {
            fileName.substringAfterLast(".", "").lowercase()
        } else {
            ""
        }

        if (extension.isEmpty() && mimeType != null) {
            val mime = MimeTypeMap.getSingleton()
            extension = mime.getExtensionFromMimeType(mimeType) ?: ""
        }

        return extension
    }

    private fun isValidFileExtension(extension: String): Boolean {
        val validExtensions = setOf("jpg", "jpeg", "png", "pdf", "xls", "xlsx")
        // Lowercasing makes the check case-insensitive, even for callers that pass an extension
        // not yet lowercased.
        return extension.lowercase() in validExtensions
    }

    private fun isValidMimeType(fileUri: Uri, fileExtension: String): Boolean {
        val mimeType = context.contentResolver.getType(fileUri)
        val validMimeTypes = setOf(
            "image/jpeg",
            "image/png",
            "application/pdf",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )

        // The resolver's MIME type, when present, decides on its own. The extension is consulted
        // only when the resolver reports no type.
        return if (mimeType != null) {
            mimeType in validMimeTypes
        } else {
            isValidFileExtension(fileExtension)
        }
    }
}
