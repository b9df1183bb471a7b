/*
 * Closed set of two login navigation events, one of them marked with refresh.
 */
package br.gov.sp.prodesp.pptdigital.presentation.events

sealed class NavigationEvent {
    object NavigateToLogin : NavigationEvent()
    object NavigateToLoginWithRefresh : NavigationEvent()
}
