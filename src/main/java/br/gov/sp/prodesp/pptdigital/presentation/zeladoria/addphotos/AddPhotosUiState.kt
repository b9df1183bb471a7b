/*
 * Defines the states the add-photos screen renders; ImagesUpdated pairs the current images with
 * whether confirming is allowed.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos

import br.gov.sp.prodesp.pptdigital.model.cidadessp.ImageItem

sealed class AddPhotosUiState {
    object Idle : AddPhotosUiState()
    object Loading : AddPhotosUiState()
    data class ImagesUpdated(
        val images: List<ImageItem>,
        val canConfirm: Boolean
    ) : AddPhotosUiState()

    data class Error(val message: String) : AddPhotosUiState()
}
