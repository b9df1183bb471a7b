/*
 * Loads the follow-up screen for one request. It fetches the details, then the history, then turns
 * the details' coordinates into an address, then looks up city hall data to find a coat of arms,
 * and combines them into one Content state. Screen state goes through uiState, which is reset to
 * Loading on each load. Update-app and login outcomes go out as one-time events on uiEvent instead
 * of as state.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetAddressFromLocationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetCityHallDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpDetailsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpHistoryUseCase
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class FollowUpDetailsViewModel(
    private val getDetailsUseCase: GetFollowUpDetailsUseCase,
    private val getHistoryUseCase: GetFollowUpHistoryUseCase,
    private val getCityHallDataUseCase: GetCityHallDataUseCase,
    private val getAddressFromLocationUseCase: GetAddressFromLocationUseCase
) : ViewModel() {

    /**
     * Starts at Loading, so the screen shows progress before load is first called.
     */
    private val _uiState = MutableStateFlow<FollowUpUiState>(FollowUpUiState.Loading)
    val uiState = _uiState

    /**
     * Has no replay or buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _uiEvent = MutableSharedFlow<FollowUpUiEvent>()
    val uiEvent: SharedFlow<FollowUpUiEvent> = _uiEvent

    /**
     * Steps run in order in viewModelScope, and any failing step stops the ones after it.
     */
    fun load(idSolicitacao: String) {
        viewModelScope.launch {
            _uiState.value = FollowUpUiState.Loading
            try {
                val detailsResponse = getDetailsUseCase(idSolicitacao)
                // Any code other than 200, even another 2xx, goes to handleError. For example, 204
                // ends in the generic Error state.
                if (detailsResponse.code() != 200) {
                    handleError(detailsResponse.code())
                    return@launch
                }

                // A 200 response with a null body throws here and ends in the outer catch as "Erro
                // inesperado".
                val details = detailsResponse.body()!!

                val history = getHistoryUseCase(idSolicitacao)

                // An empty history is treated as code 500, which falls to the else branch of
                // handleError.
                if (history.isEmpty()) {
                    handleError(500)
                    return@launch
                }

                val address = getAddressFromLocationUseCase(
                    latitude = details.latitude,
                    longitude = details.longitude
                )

                // If no address is found, the screen still gets Content, with
                // AddressRequest.empty().
                val addressRequest = address?.let {
                    AddressRequest.fromAddress(it, idMunicipio = details.idCidade)
                } ?: AddressRequest.empty()

                // Only HttpExceptions from the city hall lookup are mapped by status here.
                // HttpExceptions from earlier calls, and any other exceptions, reach the outer
                // catch.
                try {
                    val cities =
                        getCityHallDataUseCase(city = details.nmCidade)

                    // Takes the first item whose name matches case-insensitively. With no match,
                    // brasao stays null and loading does not fail.
                    val city =
                        cities.items.firstOrNull { it.nome.equals(details.nmCidade, ignoreCase = true) }

                    _uiState.value = FollowUpUiState.Content(
                        detailsState = details,
                        historyState = history,
                        brasaobase64 = city?.brasao,
                        addressRequest = addressRequest
                    )

                } catch (httpException: HttpException) {
                    handleError(httpException.code())
                    return@launch
                }

            } catch (e: Exception) {
                _uiState.value = FollowUpUiState.Error("Erro inesperado")
            }
        }
    }

    /**
     * For 426 and 401–403 it only emits an event, so uiState stays Loading. Any other code sets
     * Error, for example 404.
     */
    private suspend fun handleError(code: Int) {
        when (code) {
            426 -> {
                _uiEvent.emit(FollowUpUiEvent.GoToUpdateApp)
            }

            in 401..403 -> {
                _uiEvent.emit(FollowUpUiEvent.GoToLogin)
            }

            else -> {
                _uiState.value = FollowUpUiState.Error("Erro ao buscar as informações da solicitação")
            }
        }
    }
}
