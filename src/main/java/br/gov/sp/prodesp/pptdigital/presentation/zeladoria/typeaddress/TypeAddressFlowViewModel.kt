/*
 * Searches places for a typed query near given coordinates and publishes the outcome as a UI
 * state, plus a one-shot event carrying the address the user picks. search moves the state through
 * Loading to Empty, Success or Error, keeping only the latest search running via searchJob;
 * onAddressSelected feeds a separate event stream for the screen.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SearchPlacesUseCase
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TypeAddressFlowViewModel(
    private val searchPlacesUseCase: SearchPlacesUseCase

) : ViewModel() {

    private val _uiState =
        MutableStateFlow<TypeAddressUiState>(TypeAddressUiState.Idle)
    val uiState: StateFlow<TypeAddressUiState> = _uiState

    private val _uiEvent =
        MutableSharedFlow<TypeAddressUiEvent>()
    val uiEvent: SharedFlow<TypeAddressUiEvent> = _uiEvent

    /**
     * Holds the latest search coroutine so the next query can cancel it; it is never cleared once
     * the search finishes.
     */
    private var searchJob: Job? = null

    fun search(query: String, lat: Double, lng: Double) {
        // A blank query returns early, leaving the current state and any running search untouched.
        if (query.isBlank()) return
        // An earlier search still running is cancelled, so the state shows the latest query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _uiState.value = TypeAddressUiState.Loading
            try {
                val results = searchPlacesUseCase(
                    query,
                    lat,
                    lng,
                )

                _uiState.value =
                    if (results.isEmpty()) {
                        TypeAddressUiState.Empty
                    } else {
                        TypeAddressUiState.Success(results)
                    }
            } catch (e: CancellationException) {
                // Rethrown so a search cancelled by a newer one ends quietly instead of
                // overwriting the newer Loading state with Error.
                throw e
            } catch (e: Exception) {
                _uiState.value =
                    TypeAddressUiState.Error("Erro ao buscar endereços")
            }
        }
    }


    fun onAddressSelected(address: AddressRequest) {
        viewModelScope.launch {
            // This flow has no replay buffer, so an event emitted while nothing collects uiEvent
            // is lost rather than kept.
            _uiEvent.emit(TypeAddressUiEvent.FinishWithResult(address))
        }
    }
}
