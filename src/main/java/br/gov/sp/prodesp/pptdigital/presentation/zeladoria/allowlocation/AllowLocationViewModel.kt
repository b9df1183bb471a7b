/*
 * Drives a location-permission screen by asking a PermissionHandler about fine location and
 * turning the answer into a StateFlow state plus one-off SharedFlow events. onAllowClicked either
 * finishes at once or emits RequestPermission. onPermissionResult handles the outcome of a
 * request, finishing on a grant or emitting OpenSettings when the handler says so. Every emission
 * runs in viewModelScope.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowlocation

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

class AllowLocationViewModel() : ViewModel() {

    private val _uiState = MutableStateFlow<PermissionUiState>(PermissionUiState.Idle)
    val uiState: StateFlow<PermissionUiState> = _uiState

    /**
     * With no replay or buffer, events emitted while nothing collects are dropped, and emit
     * suspends until every collector has taken the value.
     */
    private val _uiEvent = MutableSharedFlow<PermissionUiEvent>()
    val uiEvent: SharedFlow<PermissionUiEvent> = _uiEvent

    fun onAllowClicked(handler: PermissionHandler) {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        handler.checkPermission(
            permission = permission,
            onGranted = { emitGranted() },
            onRequestPermission = { emitRequestPermission() }
        )
    }

    fun onPermissionResult(
        permissionHandler: PermissionHandler,
        permission: String,
        granted: Boolean
    ) {
        // The coroutine is needed because emit suspends.
        viewModelScope.launch {
            when {
                // On this path a grant sets uiState to PermissionGranted before emitting Finish.
                granted -> {
                    _uiState.value = PermissionUiState.PermissionGranted
                    _uiEvent.emit(PermissionUiEvent.Finish)
                }

                // A denial reaches here; when settings are not needed, nothing is emitted and
                // uiState keeps its previous value.
                permissionHandler.shouldOpenSettings(permission) -> {
                    _uiEvent.emit(PermissionUiEvent.OpenSettings)
                }

                else -> {}
            }
        }
    }

    private fun emitGranted() {
        viewModelScope.launch {
            // The state is set before Finish so that a collector reacting to Finish already sees
            // PermissionGranted.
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
