/*
 * Loads the user's follow-up list and exposes it as a state flow, with one-shot navigation sent
 * through a separate event flow. The CPF is fetched first and passed to the list use case. The
 * result becomes Empty or Content, or an error state or event depending on the failure. Item
 * clicks emit an event to open details, chosen by the item's subtype.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetFollowUpListUseCase
import br.gov.sp.prodesp.pptdigital.util.CombinedItem

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class FollowUpListViewModel(
    private val getFollowUpListUseCase: GetFollowUpListUseCase,
    private val getCPFUseCase: GetCPFUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<FollowUpListUiState>(FollowUpListUiState.Loading)
    val uiState = _uiState

    /**
     * Has no replay, so an event emitted while nothing is collecting is dropped.
     */
    private val _uiEvent = MutableSharedFlow<FollowUpListUiEvent>()
    val uiEvent = _uiEvent

    fun load() {
        viewModelScope.launch {
            // Resets to Loading on every call, so a retry shows loading again before the new
            // result.
            _uiState.value = FollowUpListUiState.Loading
            try {
                val cpf = getCPFUseCase()
                // A null CPF throws here and ends in the generic Error state.
                val followUps = getFollowUpListUseCase(cpf!!)

                if (followUps.isEmpty()) {
                    _uiState.value = FollowUpListUiState.Empty
                } else {
                    _uiState.value = FollowUpListUiState.Content(followUps)
                }
            } catch (e: HttpException) {
                handleError(e.code())
            } catch (e: Exception) {
                _uiState.value = FollowUpListUiState.Error("Ocorreu um erro ao carregar as últimas solicitações.")
            }
        }
    }

    /**
     * For example, 426 leads to the update screen and 401 to 403 lead to login, with the state
     * left as Loading; any other code, such as 500, sets Error.
     */
    fun handleError(httpStatusCode: Int) {
        viewModelScope.launch {
            when (httpStatusCode) {
                // 426: the installed app version must be updated
                426 -> _uiEvent.emit(FollowUpListUiEvent.GoToUpdateApp)
                in 401..403 -> _uiEvent.emit(FollowUpListUiEvent.GoToLogin)
                else -> _uiState.value = FollowUpListUiState.Error("Ocorreu um erro ao carregar as últimas solicitações.")
            }
        }
    }

    /**
     * The item's id is passed on, either as a manifestation id or as a follow-up id.
     */
    fun onItemClicked(item: CombinedItem) {
        viewModelScope.launch {
            when (item) {
                is CombinedItem.ManifestationItem -> {
                    _uiEvent.emit(
                        FollowUpListUiEvent.OpenManifestationDetails(
                            item.id
                        )
                    )
                }

                is CombinedItem.FollowUpItem -> {
                    _uiEvent.emit(FollowUpListUiEvent.OpenFollowUpDetails(item.id))
                }
            }
        }
    }
}
