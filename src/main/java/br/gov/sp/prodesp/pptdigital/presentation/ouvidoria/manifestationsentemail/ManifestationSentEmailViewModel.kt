/*
 * Loads the current city once when the view model is created. It keeps that city, the typed email
 * and any load error in one observable state, which setEmail and the load coroutine both replace
 * by copying.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationsentemail

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class ManifestationSentEmailViewModel(
    val getCurrentCityUseCase: GetCurrentCityUseCase
) : ViewModel() {
    /**
     * Backed by Compose state, so reassigning a new copy is what signals a change; fields are
     * never changed in place.
     */
    var uiState: ManifestationSentEmailUiState by mutableStateOf(ManifestationSentEmailUiState())

    init {
        loadCurrentCity()
    }

    private fun loadCurrentCity() {
        viewModelScope.launch {
            try {
                // A null result fails the !! below and lands in the Throwable branch as an error.
                val cityResult = getCurrentCityUseCase()
                uiState = uiState.copy(
                    currentCity = cityResult!!
                )
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope still stops the coroutine instead of
                // being recorded as an error.
                throw e
            } catch (e: Throwable) {
                uiState = uiState.copy(
                    error = e.message ?: e.toString()
                )
            }

        }
    }

    fun setEmail(email: String) {
        uiState = uiState.copy(
            email = email,
        )
    }
}
