/*
 * Backs a photo-attachment screen: button taps become one-shot navigation or dialog events on
 * uiEvent, while changes to the chosen images go through the add and remove use cases and are
 * published on uiState as ImagesUpdated. Each change sets Loading first, replaces selectedImages,
 * then calls emitImagesState to rebuild the grid. Confirming saves the images to a temporary
 * directory and emits the resulting file names for the email step, with Idle restored afterwards.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SelectedImage
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.AddImageUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.RemoveImageUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SaveImagesToTempDirUseCase
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ImageItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class AddPhotosViewModel(
    private val addImageUseCase: AddImageUseCase,
    private val removeImageUseCase: RemoveImageUseCase,
    private val saveImagesToTempDirUseCase: SaveImagesToTempDirUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<AddPhotosUiState>(AddPhotosUiState.Idle)
    val uiState: StateFlow<AddPhotosUiState> = _uiState

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val _uiEvent = MutableSharedFlow<AddPhotosUiEvent>()
    val uiEvent: SharedFlow<AddPhotosUiEvent> = _uiEvent

    private var selectedImages: List<SelectedImage> = emptyList()

    private val imagesMutex = Mutex()

    fun onAddImageClicked() {
        viewModelScope.launch {
            // The options sheet opens only while the list holds at most three images.
            if (selectedImages.size <= 3) {
                _uiEvent.emit(AddPhotosUiEvent.OpenAddPhotoOptions)
            }
        }
    }

    fun onCameraCliked() {
        viewModelScope.launch { _uiEvent.emit(AddPhotosUiEvent.OpenCamera) }
    }

    fun onGalleryCliked() {
        viewModelScope.launch { _uiEvent.emit(AddPhotosUiEvent.OpenPhotoPicker) }
    }

    fun onImageClicked(item: ImageItem) {
        viewModelScope.launch { _uiEvent.emit(AddPhotosUiEvent.NavigateToViewer(item)) }
    }

    /**
     * Adiciona a imagem à lista interna e atualiza o estado da tela.
     */
    fun onImageSelected(uri: Uri) {
        viewModelScope.launch {

            _uiState.value = AddPhotosUiState.Loading
            // Suspending here lets collectors on the main thread see Loading before the add work
            // begins.
            yield()

            // The lock makes overlapping adds run one after another, so each reads the list the
            // previous one wrote instead of overwriting it.
            imagesMutex.withLock {
                // The use case runs on the Default dispatcher, and its result is assigned back on
                // the launching dispatcher.
                val newList = withContext(Dispatchers.Default) {
                    addImageUseCase(selectedImages, uri)
                }
                selectedImages = newList
            }
            emitImagesState()
        }
    }

    fun onImageRemoved(imageId: Int) {
        viewModelScope.launch {
            _uiState.value = AddPhotosUiState.Loading

            selectedImages = removeImageUseCase(selectedImages, imageId)

            emitImagesState()
        }
    }

    fun onConfirmClicked(bitmapProvider: suspend (Uri) -> String) {
        viewModelScope.launch {
            _uiState.value = AddPhotosUiState.Loading

            try {
                val uris = selectedImages.map { it.uri }

                // Salva imagens no diretório temporário
                val fileNames = saveImagesToTempDirUseCase(uris)

                // The names are copied into an ArrayList because that is the type the navigation
                // event carries.
                _uiEvent.emit(AddPhotosUiEvent.NavigateToEmail(ArrayList(fileNames)))

            } catch (e: Exception) {
                _uiEvent.emit(AddPhotosUiEvent.ShowMessage("Erro ao processar imagens."))
            }

            // Idle is set after both success and a caught failure, so the loading state always
            // ends.
            _uiState.value = AddPhotosUiState.Idle
        }
    }

    fun onCameraPermissionDenied(showRationale: Boolean) {
        viewModelScope.launch {
            if (showRationale) {
                _uiEvent.emit(AddPhotosUiEvent.ShowCameraRationale)
            } else {
                _uiEvent.emit(AddPhotosUiEvent.ShowMessage("Permiss\u00e3o negada."))
            }
        }
    }

    private fun emitImagesState() {
        val list = selectedImages.map {
            ImageItem(it.id, it.uri)
        }.toMutableList()

        // Item vazio para adicionar nova imagem enquanto houver menos de 3
        if (list.size < 3) list.add(ImageItem(0, null))

        // The flag is true whenever at least one image is selected.
        _uiState.value = AddPhotosUiState.ImagesUpdated(list, selectedImages.isNotEmpty())
    }
}
