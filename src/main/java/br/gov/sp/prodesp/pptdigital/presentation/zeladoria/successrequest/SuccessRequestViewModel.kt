/*
 * Drives the screen shown after a request is sent: init turns the Idle state into Content built
 * from the service, the protocol response, the address and brasaoPath, and onBackClicked sends
 * NavigateToMain through uiEvent. State and events use separate flows, so a new collector of
 * uiState gets the current Content, while navigation is never replayed.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SuccessRequestViewModel : ViewModel() {
    private val _uiState: MutableStateFlow<SuccessRequestUiState> = MutableStateFlow(SuccessRequestUiState.Idle)
    var uiState: StateFlow<SuccessRequestUiState> = _uiState

    private val _uiEvent: MutableSharedFlow<SuccessRequestUiEvent> = MutableSharedFlow()
    var uiEvent: SharedFlow<SuccessRequestUiEvent> = _uiEvent

    fun init(
        serviceData: ServiceData,
        protocolData: SendRequestResponse,
        address: AddressRequest,
        brasaoPath: String?
    ) {
        viewModelScope.launch {
            // The value is set inside a launched coroutine, so uiState stays Idle until that block
            // runs, and calling init again replaces the earlier Content.
            _uiState.value = SuccessRequestUiState.Content(
                protocolData = protocolData,
                serviceData = serviceData,
                addressRequest = address,
                brasaoPath = brasaoPath
            )
        }
    }

    fun onBackClicked() {
        viewModelScope.launch {
            _uiEvent.emit(SuccessRequestUiEvent.NavigateToMain)
        }
    }
}
