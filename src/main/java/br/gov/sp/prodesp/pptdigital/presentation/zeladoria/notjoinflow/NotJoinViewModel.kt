/*
 * Exposes screen state and one-shot events for a city screen: the state starts Idle, loadContent
 * replaces it with Success holding the city name, email and brasaoPath, and backToMain sends
 * ReturnToPoupatempo through uiEvent.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class NotJoinViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<NotJoinUiState>(NotJoinUiState.Idle)
    val uiState: StateFlow<NotJoinUiState> = _uiState

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so a later
     * collector never receives an old navigation.
     */
    private val _uiEvent = MutableSharedFlow<NotJoinUiEvent>()
    val uiEvent: SharedFlow<NotJoinUiEvent> = _uiEvent

    fun loadContent(cityName: String, cityMail: String, brasaoPath: String?) {
        viewModelScope.launch {
            _uiState.emit(
                NotJoinUiState.Success(
                    cityName = cityName,
                    cityEmail = cityMail,
                    brasaoPath = brasaoPath
                )
            )
        }
    }

    fun backToMain() {
        viewModelScope.launch {
            _uiEvent.emit(NotJoinUiEvent.ReturnToPoupatempo)
        }
    }
}
