/*
 * Holds the Compose-observed state for previewing one manifestation attachment. Init loads the
 * current city, with a default City as fallback; setAttachment stores the attachment with a
 * corrected URI; clearAttachment resets everything. Each update goes through copy, so the other
 * fields are kept.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetCorrectAttachmentUriUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import kotlinx.coroutines.launch

/**
 * ViewModel da pré-visualização de arquivos da manifestação.
 * Corrige a URI do anexo exibido e carrega a cidade atual.
 */
class ManifestationFilesPreviewViewModel(
    private val getCurrentCityUseCase: GetCurrentCityUseCase,
    private val correctAttachmentUriUseCase: GetCorrectAttachmentUriUseCase
) : ViewModel() {

    var uiState by mutableStateOf(ManifestationFilesPreviewUiState())

    init {
        loadCurrentCity()
    }

    /**
     * A null attachment or a null uri returns early without touching uiState, so the previous
     * attachment stays shown.
     */
    fun setAttachment(attachment: Attachment?) {
        if (attachment == null) return
        val uri = attachment.uri ?: return
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true)
            // The stored string is parsed into a Uri for the use case, and the result is turned
            // back into a string.
            val correctedUri = correctAttachmentUriUseCase(Uri.parse(uri)).toString()
            uiState = uiState.copy(attachment = attachment.copy(uri = correctedUri), isLoading = false)
        }
    }

    private fun loadCurrentCity() {
        viewModelScope.launch {
            try {
                val city = getCurrentCityUseCase()
                // A null city makes !! throw, and the catch below turns that into the default
                // City.
                uiState = uiState.copy(currentCity = city!!)
            } catch (e: Exception){
                uiState = uiState.copy(currentCity = City())
            }
        }
    }

    fun clearAttachment() {
        // This also resets currentCity to its default value, and the city is not loaded again.
        uiState = ManifestationFilesPreviewUiState()
    }
}
