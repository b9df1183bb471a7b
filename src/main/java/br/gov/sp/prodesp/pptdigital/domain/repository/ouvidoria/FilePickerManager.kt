package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import android.net.Uri

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment

/**
 * Each open call passes the chosen Uri to its onResult. clearCallbacks drops the pending
 * callbacks.
 */
interface FilePickerManager {
    /**
     * Cria os launchers para seleção de arquivos
     */
    fun createLaunchers()

    /**
     * Abre seletor de arquivos
     */
    fun openDocumentPicker(onResult: (Uri?) -> Unit)

    /**
     * Abre seletor de galeria
     */
    fun openGallery(onResult: (Uri?) -> Unit)

    /**
     * Abre câmera
     */
    fun openCamera(onResult: (Uri?) -> Unit)

    fun openFile(attachment: Attachment)

    /**
     * Limpa os callbacks registrados
     */
    fun clearCallbacks()
}
