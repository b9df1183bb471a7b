/*
 * Backs a manifestation form screen with state that Compose can observe. At creation it loads the
 * current city and the manifestation type from the saved draft, and any failure shows up in
 * uiState.error. The screen's edit callbacks replace uiState with copies and mark fields as
 * touched. Validation and the error flags read that state. setManifestationData writes the trimmed
 * fields back into the draft, then emits a navigation event.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationDraftUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.UpdateManifestationDataUserCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationAttachmentScreenEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ManifestationFormViewModel @Inject constructor(
    private val getCurrentCityUseCase: GetCurrentCityUseCase,
    private val updateManifestationDataUserCase: UpdateManifestationDataUserCase,
    private val getManifestationDraftUseCase: GetManifestationDraftUseCase
) : ViewModel() {
    /**
     * Each change replaces the whole state with a copy, so observers recompose. The init loaders
     * and the edit callbacks all write here.
     */
    var uiState by mutableStateOf(ManifestationFormUiState())
        private set

    /**
     * Set by the first edit and never reset, so an untouched field shows no error.
     */
    var locationTouched by mutableStateOf(false)
        private set

    var involvedTouched by mutableStateOf(false)
        private set

    /**
     * With no replay or buffer, emit suspends until collectors receive the event, and an event
     * emitted with no collector is dropped.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationAttachmentScreenEvent>()

    var navigationEvent: SharedFlow<NavigationAttachmentScreenEvent> = _navigationEvent

    /**
     * These two coroutines run independently, and neither waits for the other.
     */
    init {
        loadCurrentCity()
        loadManifestationType()
    }

    private fun loadManifestationType() {
        viewModelScope.launch {
            // Only this loader toggles isLoading. loadCurrentCity runs without it.
            uiState = uiState.copy(isLoading = true)
            try {
                // A null draft, or a null id or type hitting !!, throws into the catch. A null
                // permiteAnonimo becomes false.
                uiState = uiState.copy(
                    manifestationType = getManifestationDraftUseCase()?.let {
                        ManifestationType(
                            it.idTipoManifestacao!!,
                            it.tipoManifestacao!!,
                            allowAnonymous = it.permiteAnonimo ?: false
                        )
                    } ?: throw Exception()
                )
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = "Não foi possível recuperar as informações"
                )
            } finally {
                // Runs on success and on failure, so the loading flag always clears.
                uiState = uiState.copy(isLoading = false)
            }
        }
    }

    private fun loadCurrentCity() {
        viewModelScope.launch {
            try {
                // A null city throws through !!, and its message, if any, becomes the error.
                uiState =
                    uiState.copy(currentCity = getCurrentCityUseCase()!!)
            } catch (error: Throwable) {
                uiState = uiState.copy(
                    error = error.message ?: "Não foi possível recuperar as informações"
                )
            }
        }
    }

    fun isFormValid(): Boolean {
        // Example: "  abc  " trims to 3 characters and fails, while "hello" passes.
        val isDescriptionValid = uiState.description.trim().length >= 5

        // When anonymity is allowed, location and involved must also be non-blank. Otherwise only
        // the description counts.
        return if (uiState.manifestationType.allowAnonymous) {
            isDescriptionValid && uiState.location.isNotBlank() && uiState.involved.isNotBlank()
        } else {
            isDescriptionValid
        }
    }

    /**
     * Mirrors the location rule in isFormValid, but only after the user has edited that field.
     */
    fun shouldShowLocationError(): Boolean {
        return locationTouched && uiState.manifestationType.allowAnonymous && uiState.location.isBlank()
    }

    fun shouldShowInvolvedError(): Boolean {
        return involvedTouched && uiState.manifestationType.allowAnonymous && uiState.involved.isBlank()
    }

    fun onLocationChanged(location: String) {
        uiState = uiState.copy(location = location)
        locationTouched = true
    }

    fun onInvolvedChanged(involved: String) {
        uiState = uiState.copy(involved = involved)
        involvedTouched = true
    }

    fun onDescriptionChanged(description: String) {
        uiState = uiState.copy(description = description)
    }

    fun onIsAnonymousChanged(isAnonymous: Boolean) {
        uiState = uiState.copy(isAnonymous = isAnonymous)
    }


    /**
     * Reads the draft fresh and overlays the trimmed form fields. The update finishes before the
     * event is emitted, so navigation happens only after a successful save.
     */
    fun setManifestationData() {
        viewModelScope.launch {
            try {
                val manifestationDraft = getManifestationDraftUseCase()?.copy(
                    local = uiState.location.trim(),
                    envolvidos = uiState.involved.trim(),
                    descricao = uiState.description.trim(),
                    permiteAnonimo = uiState.isAnonymous
                )
                // A null draft throws here. The catch shows the fallback text and emits no event.
                updateManifestationDataUserCase(manifestationDraft!!)
                _navigationEvent.emit(NavigationAttachmentScreenEvent.NavigateToAttachmentFormScreen)
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = e.message ?: "Não foi possível recuperar as informações"
                )
            }
        }
    }
}
