/*
 * Holds the state of the screen that attaches files to an ouvidoria manifestation: the current
 * city, the attachment list, loading and error messages, and camera and document permission
 * results. Compose reads uiState, permissionState and shouldClearAttachments as snapshot state,
 * and each change made here replaces uiState through copy. Creation starts the city and attachment
 * loads in viewModelScope and checks permissions at once. Adding, removing or clearing calls a use
 * case and then reloads the whole list from getAttachmentsUseCase rather than editing it locally.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles

import android.net.Uri
import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.InvalidTypeException
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.LimitExceedException
import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.AddAttachmentUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.CheckAttachmentsLimitUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.CheckPermissionUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ClearAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetPermissionRequestCodeUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.GetRequiredPermissionUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.RemoveAttachmentUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ValidateAttachmentUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ManifestationFilesViewModel @Inject constructor(
    private val getAttachmentsUseCase: GetAttachmentsUseCase,
    private val addAttachmentsUseCase: AddAttachmentUseCase,
    private val removeAttachmentUseCase: RemoveAttachmentUseCase,
    private val validateAttachmentUseCase: ValidateAttachmentUseCase,
    private val clearAttachmentsUseCase: ClearAttachmentsUseCase,
    private val checkAttachmentsLimitUseCase: CheckAttachmentsLimitUseCase,
    private val checkPermissionUseCase: CheckPermissionUseCase,
    private val getRequiredPermissionsUseCase: GetRequiredPermissionUseCase,
    private val getPermissionRequestCodeUseCase: GetPermissionRequestCodeUseCase,
    private val getCurrentCityUseCase: GetCurrentCityUseCase
) : ViewModel() {

    /**
     * One-shot flag. markForClearAttachments sets it, and clearAttachmentsIfNeeded reads it and
     * resets it after one clear.
     */
    private var _shouldClearAttachments by mutableStateOf(false)
    val shouldClearAttachments: Boolean
        get() = _shouldClearAttachments

    /**
     * Maps each checked permission type to the result of checkPermissionUseCase. It stays empty
     * until checkAllPermissions fills it during init.
     */
    var permissionState by mutableStateOf<Map<PermissionUtils.PermissionType, Boolean>>(emptyMap())
        private set

    /**
     * The setter is public, so callers outside the class can also replace the whole state.
     */
    var uiState by mutableStateOf(ManifestationFilesUiState())

    /**
     * Both loaders launch coroutines, so their results arrive after init returns.
     * checkAllPermissions finishes synchronously before then.
     */
    init {
        loadCurrentCity()
        loadAttachments()
        checkAllPermissions()
    }

    private fun loadCurrentCity() {
        viewModelScope.launch {
            try {
                val city = getCurrentCityUseCase()
                // The !! turns a null city into an exception, which the catch below replaces with
                // an empty City().
                uiState = uiState.copy(
                    currentCity = city!!
                )
            } catch (e: Exception) {
                uiState = uiState.copy(
                    currentCity = City()
                )
            }
        }
    }

    private fun loadAttachments() {
        viewModelScope.launch {
            // isLoading is raised before the suspend call. Both outcomes below lower it again, and
            // a failure stores e.message, which may be null.
            uiState = uiState.copy(isLoading = true)
            try {
                val attachments = getAttachmentsUseCase()
                uiState = uiState.copy(attachments = attachments, isLoading = false)
            } catch (e: Exception) {
                Log.e("ManifestationFilesViewModel", e.toString())
                uiState = uiState.copy(isLoading = false, error = e.message)
            }
        }
    }

    /**
     * Only these two types are checked. The map is rebuilt whole, so calling this again after a
     * permission dialog refreshes both entries.
     */
    fun checkAllPermissions() {
        permissionState = listOf(
            PermissionUtils.PermissionType.Camera,
            PermissionUtils.PermissionType.Documents
        ).associateWith { permissionType ->
            checkPermissionUseCase(permissionType)
        }
    }

    /**
     * Thin pass-through to the use case. getRequestCode works the same way for the matching
     * request code.
     */
    fun getRequiredPermissions(type: PermissionUtils.PermissionType): Array<String> {
        return getRequiredPermissionsUseCase(type)
    }

    fun getRequestCode(type: PermissionUtils.PermissionType): Int {
        return getPermissionRequestCodeUseCase(type)
    }

    fun markForClearAttachments(shouldClear: Boolean) {
        this._shouldClearAttachments = shouldClear
    }

    /**
     * The flag is reset right away, while clearAllAttachments finishes in its own coroutine.
     */
    fun clearAttachmentsIfNeeded() {
        if (shouldClearAttachments) {
            clearAllAttachments()
            _shouldClearAttachments = false
        }
    }

    /**
     * Reached only from the success path of validadeAndAddAttachment, after the limit check.
     * loadAttachments starts another coroutine, so the list refreshes after this one ends.
     */
    private fun addAttachment(attatchment: Attachment) {
        viewModelScope.launch {
            try {
                addAttachmentsUseCase(attatchment)
                loadAttachments()
            } catch (e: Exception) {
                // error may become null here when the exception has no message.
                uiState = uiState.copy(error = e.message)
            }
        }
    }

    /**
     * Unlike addAttachment, a message-less exception here falls back to a fixed text.
     */
    fun removeAttachment(id: String) {
        viewModelScope.launch {
            try {
                removeAttachmentUseCase(id)
                loadAttachments()
            } catch (e: Exception) {
                uiState =
                    uiState.copy(error = e.message ?: "Erro ao remover arquivo")
            }
        }
    }

    /**
     * Validates the Uri into a Result. On failure it sets the messages, and on success it checks
     * the limit before adding.
     */
    fun validadeAndAddAttachment(fileUri: Uri) {
        viewModelScope.launch {
            uiState = uiState.copy(
                isLoading = true
            )

            try {
                val result = validateAttachmentUseCase(fileUri)

                // A failed validation sets two messages. error carries the exception text, or a
                // fallback when that text is null. errorTitle maps the exception type to a user
                // hint. isLoading is left for the finally block to reset.
                result.onFailure { error ->
                    uiState = uiState.copy(
                        error = result.exceptionOrNull()?.message
                            ?: "Erro ao validar o arquivo.",
                        errorTitle = when (error) {
                            is LimitExceedException -> "Tente anexar um arquivo menor"
                            is InvalidTypeException -> "Tente anexar outro formato"
                            else -> "Erro"
                        },
                    )
                }.onSuccess { attatchment ->
                    if (checkAttachmentsLimitUseCase()) {
                        // addAttachment runs in its own coroutine, so the finally block below
                        // lowers isLoading before the add completes. The later reload then raises
                        // it again.
                        addAttachment(attatchment)
                    } else {
                        // checkAttachmentsLimitUseCase decides whether there is room. The count in
                        // this text is fixed and is not read from the use case.
                        uiState = uiState.copy(
                            isLoading = false,
                            error = "Limite máximo de 3 arquivos atingido"
                        )
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by the use cases themselves rather than ones carried
                // inside the Result.
                uiState = uiState.copy(error = e.message ?: "Erro ao processar arquivo.")
            } finally {
                // Runs on every path, including the failure branch that leaves isLoading alone.
                uiState = uiState.copy(
                    isLoading = false
                )
            }
        }
    }

    fun removeAttachmentsWithoutExtension() {
        // Filters the current list at the time of the call. Each blank-extension item launches its
        // own removal and reload, so two such items give two removes and two reloads.
        uiState.attachments.filter { it.extension.isBlank() }.forEach { removeAttachment(it.id) }
    }

    fun clearError() {
        // Only error is cleared. errorTitle keeps its last value until another validation failure
        // replaces it.
        uiState = uiState.copy(error = null)
    }


    /**
     * The reload after clearing makes the UI show whatever list the store now returns.
     */
    fun clearAllAttachments() {
        viewModelScope.launch {
            clearAttachmentsUseCase()
            loadAttachments()
        }
    }
}
