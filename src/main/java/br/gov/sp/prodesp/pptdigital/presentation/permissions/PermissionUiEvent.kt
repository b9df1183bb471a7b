/*
 * One-off actions a permission screen emits: finish, open settings, or request the permission.
 */
package br.gov.sp.prodesp.pptdigital.presentation.permissions

sealed class PermissionUiEvent {
    object Finish : PermissionUiEvent()
    object OpenSettings : PermissionUiEvent()
    object RequestPermission : PermissionUiEvent()
}
