/*
 * Defines the one-time actions the add-photos screen asks its view to carry out: show a message,
 * open the camera or photo picker, show options or a camera rationale, or navigate to a viewer or
 * email.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos

import br.gov.sp.prodesp.pptdigital.model.cidadessp.ImageItem

/**
 * Because the class is sealed, a when over these events can cover every case.
 */
sealed class AddPhotosUiEvent {
    data class ShowMessage(val message: String) : AddPhotosUiEvent()
    object OpenCamera : AddPhotosUiEvent()
    object OpenPhotoPicker : AddPhotosUiEvent()
    object OpenAddPhotoOptions : AddPhotosUiEvent()
    object ShowCameraRationale : AddPhotosUiEvent()
    data class NavigateToViewer(val image: ImageItem) : AddPhotosUiEvent()
    data class NavigateToEmail(val filePaths: ArrayList<String>) : AddPhotosUiEvent()
}
