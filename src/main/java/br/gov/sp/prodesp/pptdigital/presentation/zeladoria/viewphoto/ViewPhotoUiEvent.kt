/*
 * One-time signal asking the screen to close and report the deleted photo.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto

sealed class ViewPhotoUiEvent {
    data class CloseWithDelete(val imageId: Int) : ViewPhotoUiEvent()
}
