/*
 * Loads the current city and the attachment list in separate coroutines when constructed, and
 * exposes them through one Compose-observable state together with protocol data set by the caller.
 * Each write copies the latest uiState, so the loads can finish in either order without
 * overwriting each other's fields.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationprotocol

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ManifestationProtocolViewModel(
    val getCurrentCityUseCase: GetCurrentCityUseCase,
    val getAttachmentsUseCase: GetAttachmentsUseCase
) : ViewModel() {

    var uiState by mutableStateOf(ManifestationProtocolUiState())
        private set

    init {
        loadCurrentCity()
        loadAttachments()
    }

    private fun loadCurrentCity() {
        viewModelScope.launch {
            try {
                val currentCity = getCurrentCityUseCase()
                // A null city throws here and lands in the error field below.
                uiState = uiState.copy(currentCity = currentCity!!)
            } catch (error: CancellationException) {
                // Rethrown so cancelling the scope stops the coroutine instead of showing an
                // error.
                throw error
            } catch (error: Throwable) {
                uiState = uiState.copy(error = error.message ?: error.toString())
            }
        }
    }

    fun setProtocolData(manifestationProtocol: ManifestationProtocol) {
        uiState = uiState.copy(manifestationProtocol = manifestationProtocol)
    }

    /**
     * Each call launches a new load that replaces the whole list.
     */
    fun loadAttachments() {
        viewModelScope.launch {
            val attachments = getAttachmentsUseCase()

            uiState = uiState.copy(attachmentList = attachments)
        }
    }
}
