/*
 * Screen states: loading, a ready image URI string, or an error carrying a message.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto

sealed class ViewPhotoUiState {
    object Loading : ViewPhotoUiState()
    data class ImageReady(val imageUri: String) : ViewPhotoUiState()
    data class Error(val message: String) : ViewPhotoUiState()
}
