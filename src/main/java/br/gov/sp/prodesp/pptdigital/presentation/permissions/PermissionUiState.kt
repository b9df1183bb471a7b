package br.gov.sp.prodesp.pptdigital.presentation.permissions

/**
 * A permission screen has two states: idle, or permission granted.
 */
sealed class PermissionUiState {
    object Idle : PermissionUiState()
    object PermissionGranted : PermissionUiState()
}
