/*
 * Holds the state behind the Ouvidoria screens. It keeps a Compose uiState with the CPF and the
 * accessibility-menu flag, a toolbar StateFlow with the user photo and mailbox badge count, and
 * one-off navigation and back-press streams. On creation, three coroutines in viewModelScope load
 * the photo, the CPF and the mailbox count, and each writes only its own field. Route changes
 * rebuild the toolbar state but copy the current badge count and photo across, so loaded values
 * survive navigation.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.usecase.login.GetTokenIsValidUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.login.SetAccessTokenUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.ClearManifestationDraftUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ClearAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetCPFUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserMailBoxCountUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserPhotoUseCase
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.AppDestination

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Centraliza os updates da tela de Ouvidoria
 */
class OuvidoriaViewModel( private val getUserPhotoUseCase: GetUserPhotoUseCase,
                          private val getTokenIsValidUseCase: GetTokenIsValidUseCase,
                          private val setAccessTokenUseCase: SetAccessTokenUseCase,
                          private val getCPFUseCase: GetCPFUseCase,
                          private val getUserMailBoxCountUseCase: GetUserMailBoxCountUseCase,
                          private val clearManifestationDraftUseCase: ClearManifestationDraftUseCase,
                          private val clearAttachmentsUseCase: ClearAttachmentsUseCase) : ViewModel() {
    var uiState by mutableStateOf(OuvidoriaUiState())
        private set

    /**
     * With no replay, an event emitted while nothing is collecting is lost rather than queued.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    var navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent

    private val _toolbarState = MutableStateFlow(ToolbarState(false))

    val toolbarState: StateFlow<ToolbarState> = _toolbarState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and each event
     * reaches just one collector.
     */
    private val _backPressEvent = Channel<BackPressEvent>()
    val backPressEvent = _backPressEvent.receiveAsFlow()
    private val manifestationDraftBuilder = ManifestationDraft.Builder()

    var isProtocolCreated by mutableStateOf(false)
        private set

    /**
     * Read by updateToolbarStateForRoute, so it has to be set before the PermissionInformation
     * route is reported for the toolbar to reflect it.
     */
    var actualPermissionRequest by mutableStateOf< PermissionUtils.PermissionType? >(null)
        private set

    init {
        getUserPhotoBitmap()
        getUserCPF()
        getUserMailBoxCount()
    }

    private fun cleanData() {
        viewModelScope.launch {
            clearAttachmentsUseCase()
            clearManifestationDraftUseCase()
        }
    }

    /**
     * Atualiza o estado do Toolbar de acordo com a rota de navegação
     *
     * @param route A rota de navegação atual
     */
    fun updateToolbarStateForRoute(route: String?) {
        // On PermissionInformation, the first ToolbarState argument is true only when the pending
        // request is Location, and false for any other type or null. Every other route,
        // ManifestationProtocol included, gets false.
        val newToolbarState = when (route) {
            AppDestination.PermissionInformation.route ->
                ToolbarState(
                    (actualPermissionRequest == PermissionUtils.PermissionType.Location),
                    _toolbarState.value.mailBoxBadgeCount,
                    _toolbarState.value.photoUserBitmap)
            else ->
                ToolbarState(
                    false,
                    _toolbarState.value.mailBoxBadgeCount,
                    _toolbarState.value.photoUserBitmap)
        }

        // Replaces the whole value, so a photo or count landing between building newToolbarState
        // and this call would be overwritten with the older copy.
        _toolbarState.update { newToolbarState }
    }

    fun onBackPress() = viewModelScope.launch {
        // With isProtocolCreated true the event is GoToMain, otherwise DefaultBackMain. The
        // returned Job lets a caller wait for or cancel the send.
        if (isProtocolCreated) _backPressEvent.send(BackPressEvent.GoToMain)
        else _backPressEvent.send(BackPressEvent.DefaultBackMain)
    }

    private fun getUserCPF(){
        viewModelScope.launch {
            val cpf = getCPFUseCase()
            uiState = uiState.copy(cpf = cpf)
        }
    }

    private fun getUserPhotoBitmap() {
        viewModelScope.launch {
            try {
                val bitmap = getUserPhotoUseCase()
                // On success only photoUserBitmap changes; the copy keeps the other toolbar
                // fields.
                _toolbarState.value = _toolbarState.value.copy(photoUserBitmap = bitmap)
            } catch (e: Exception) {
                // Any exception from the use case leaves the toolbar with no photo instead of
                // failing the coroutine.
                _toolbarState.value = _toolbarState.value.copy(photoUserBitmap = null)
            }
        }
    }

    private fun getUserMailBoxCount(){
        viewModelScope.launch {
            try {
                // Collection lasts as long as the flow emits, updating the badge each time; a null
                // count is shown as 0.
                getUserMailBoxCountUseCase().collect { count ->
                    _toolbarState.value = _toolbarState.value.copy(mailBoxBadgeCount = count ?: 0)
                }
            } catch (e: Exception) {
                // An exception from the flow ends collection for good, and the badge stays at 0
                // until the ViewModel is recreated.
                _toolbarState.value = _toolbarState.value.copy(mailBoxBadgeCount = 0)
            }
        }
    }

    fun handleReauthenticate() {
        viewModelScope.launch {
            val isTokenValid = getTokenIsValidUseCase()

            // A valid token leads to login with refresh. Otherwise the stored token is first set
            // to null and then plain login is requested.
            if(isTokenValid){
                _navigationEvent.emit(NavigationEvent.NavigateToLoginWithRefresh)
            }else{
                setAccessTokenUseCase(null)
                _navigationEvent.emit(NavigationEvent.NavigateToLogin)
            }
        }
    }

    fun setShowAccessibilityMenu(showAccessibilityMenu: Boolean){
        uiState = uiState.copy(showAccessibilityMenu = showAccessibilityMenu)
    }

    fun setAttachment(attachment: List<Attachment>) {
        // Attachments only go into the draft builder, not into uiState, so the screen is not
        // recomposed by this call.
        manifestationDraftBuilder.setAttachments(attachment)
    }

    fun setProtocolIsCreated(isCreated: Boolean) {
        isProtocolCreated = isCreated

        // Setting false changes only the flag. Setting true also resets the toolbar through the
        // else branch, because ManifestationProtocol is not PermissionInformation.
        if (isProtocolCreated)
            updateToolbarStateForRoute(AppDestination.ManifestationProtocol.route)
    }

    fun setActualPermissType(permissionTypeRequest: PermissionUtils.PermissionType?){
        actualPermissionRequest = permissionTypeRequest
    }
}
