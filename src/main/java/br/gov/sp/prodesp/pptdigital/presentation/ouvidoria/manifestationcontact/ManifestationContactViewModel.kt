/*
 * Drives the contact step of sending a manifestation: on creation it loads the current city and
 * the stored email into uiState, and onEmailChanged checks edits as they come. sendManifestation
 * fills the saved draft with name, CPF and email, converts attachments to Base64, then streams the
 * send result into uiState. Any failure ends as an error with loading turned off, and only a
 * success moves navigationState.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.data.remote.mapper.fromDraft
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationDraftUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.SendManifestationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ConverterAttachmentBase64UseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetNameAndCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserEmailUseCase
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.isEmail
import kotlinx.coroutines.launch

class ManifestationContactViewModel(

    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val getCurrentCityUseCase: GetCurrentCityUseCase,
    private val getNameAndCPFUseCase: GetNameAndCPFUseCase,
    private val getManifestationDraftUseCase: GetManifestationDraftUseCase,
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val converterAttachmentBase64UseCase: ConverterAttachmentBase64UseCase,
    private val sendManifestationUseCase: SendManifestationUseCase

    ) : ViewModel() {

    /**
     * Compose-observable screen state, replaced through copy on each change and writable only
     * inside this class.
     */
    var uiState by mutableStateOf(ManifestationContactUiState())
        private set

    /**
     * Starts Idle and changes only when a send succeeds.
     */
    var navigationState by mutableStateOf<ManifestationNavigationState>(ManifestationNavigationState.Idle)
        private set

    init {
        loadCurrentCity()
        getEmail()
    }

    private fun loadCurrentCity() {
        viewModelScope.launch {
            try {
                val city = getCurrentCityUseCase()
                // A null city makes the !! throw, so a null result and a failing call both end
                // with a default City().
                uiState = uiState.copy(currentCity = city!!)
            } catch (t: Exception) {
                uiState = uiState.copy(currentCity = City())
            }
        }
    }

    /**
     * Runs synchronously from init, so isLoading is false once construction ends. A failing lookup
     * leaves the email blank.
     */
    fun getEmail() {
        try {
            val email = getUserEmailUseCase()
            uiState = uiState.copy(email = email, isLoading = false)

        } catch (exception: Exception) {
            uiState = uiState.copy(email = "", isLoading = false)
        }
    }

    fun onEmailChanged(email: String) {
        // An empty field gets no error, so a cleared input isn't flagged. Any non-empty text that
        // fails isEmail gets the message.
        val error = if (email.isNotEmpty() && !email.isEmail()) {
            "Informe um e-mail válido"
        } else {
            null
        }
        uiState = uiState.copy(email = email, emailError = error)

    }

    /**
     * Reads the email itself, not emailError, so an empty email is judged by isEmail alone.
     */
    fun isEmailValid(): Boolean {
        return uiState.email.isEmail()
    }

    fun clearErrors() {
        // Clears only the send error. emailError stays as onEmailChanged left it.
        uiState = uiState.copy(error = null)
    }

    fun sendManifestation() {
        // Set before launching so loading shows before any use case runs.
        uiState = uiState.copy(isLoading = true)

        viewModelScope.launch {

            try {

                val pairNameAndCPF = getNameAndCPFUseCase()
                val draft = getManifestationDraftUseCase()

                // A missing name or CPF makes the !! throw into the catch below. A null draft
                // leaves newDraft null until the send call.
                val newDraft = draft?.copy(
                    nome = pairNameAndCPF.first!!,
                    cpf = pairNameAndCPF.second!!,
                    email = uiState.email
                )

                val attachments = getAttachmentsUseCase()
                // With no attachments, an empty list is sent and the converter is never called.
                val base64Anexos = if (attachments.isEmpty()) {
                    listOf()
                } else {
                    val anexosConvertidos =
                        converterAttachmentBase64UseCase(attachments)
                    // Fewer results than inputs aborts the send; for example, 2 converted of 3.
                    // The catch below replaces this message with its generic one.
                    when (anexosConvertidos.count() < attachments.count()) {
                        true -> throw Exception("Ocorreu um erro ao processar seus anexos")
                        false -> anexosConvertidos
                    }
                }
                // A null draft throws here, after attachments were already converted. Each emitted
                // result updates uiState until the flow completes.
                sendManifestationUseCase(newDraft!!, base64Anexos).collect { result ->
                        when (result) {
                            is ApiResult.Loading -> uiState = uiState.copy(isLoading = true)

                            is ApiResult.Success -> {
                                uiState = uiState.copy(isLoading = false)
                                val protocol = result.data.fromDraft(newDraft)
                                // Navigation changes only on success. A failure keeps the user
                                // here with error set.
                                navigationState = ManifestationNavigationState.Success(protocol)
                            }

                            is ApiResult.Failure -> {
                                uiState = uiState.copy(
                                    isLoading = false,
                                    error = result.error
                                )
                            }

                        }
                    }
            } catch (e: Exception) {
                // Any exception above ends here with a generic message, including those from the
                // !! checks and the attachment count check.
                uiState = uiState.copy(
                    isLoading = false,
                    error = ApiError.GenericAppError(
                        message = "Não foi possível enviar a manifestação."
                    )
                )
            }
        }
    }
}
