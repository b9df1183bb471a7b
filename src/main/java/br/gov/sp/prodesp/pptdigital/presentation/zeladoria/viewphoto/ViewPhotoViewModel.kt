/*
 * Keeps the photo screen's state in a StateFlow that starts at Loading, and sends one-off commands
 * through a SharedFlow. loadImage moves the state to ImageReady for a path. onDeleteClicked emits
 * CloseWithDelete with the image id. Both run in viewModelScope.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.viewphoto

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ViewPhotoViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<ViewPhotoUiState>(ViewPhotoUiState.Loading)
    val uiState: StateFlow<ViewPhotoUiState> = _uiState

    /**
     * It is built with no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<ViewPhotoUiEvent>()
    val uiEvent: SharedFlow<ViewPhotoUiEvent> = _uiEvent

    fun loadImage(path: String) {
        viewModelScope.launch {
            _uiState.value = ViewPhotoUiState.ImageReady(path)
        }
    }

    fun onDeleteClicked(imageId: Int) {
        viewModelScope.launch {
            _uiEvent.emit(ViewPhotoUiEvent.CloseWithDelete(imageId))
        }
    }
}
