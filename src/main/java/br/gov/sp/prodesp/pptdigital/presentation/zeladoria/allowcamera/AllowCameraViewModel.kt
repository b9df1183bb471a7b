/*
 * Drives a camera-permission screen. A click asks the given handler to check the camera
 * permission: if granted, the state becomes granted and a Finish event is sent; otherwise a
 * RequestPermission event is sent, and the screen reports the system's answer back through
 * onPermissionResult.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowcamera

import android.Manifest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionHandler
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionUiEvent
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AllowCameraViewModel : ViewModel() {

    /**
     * Starts at Idle and is only ever set to PermissionGranted, never reset.
     */
    private val _uiState = MutableStateFlow<PermissionUiState>(PermissionUiState.Idle)
    val uiState: StateFlow<PermissionUiState> = _uiState

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until every active collector takes it.
     */
    private val _uiEvent = MutableSharedFlow<PermissionUiEvent>()
    val uiEvent: SharedFlow<PermissionUiEvent> = _uiEvent

    fun onAllowClicked(handler: PermissionHandler) {
        handler.checkPermission(
            Manifest.permission.CAMERA,
            { emitGranted() },
            { emitRequestPermission() }
        )
    }

    /**
     * A denial (false) changes neither state nor events.
     */
    fun onPermissionResult(granted: Boolean) {
        if (granted) emitGranted()
    }

    private fun emitGranted() {
        // State is set before Finish is emitted, so a collector reacting to Finish already sees
        // PermissionGranted.
        viewModelScope.launch {
            _uiState.value = PermissionUiState.PermissionGranted
            _uiEvent.emit(PermissionUiEvent.Finish)
        }
    }

    private fun emitRequestPermission() {
        viewModelScope.launch {
            _uiEvent.emit(PermissionUiEvent.RequestPermission)
        }
    }

    private fun emitOpenSettings() {
        viewModelScope.launch {
            _uiEvent.emit(PermissionUiEvent.OpenSettings)
        }
    }
}
