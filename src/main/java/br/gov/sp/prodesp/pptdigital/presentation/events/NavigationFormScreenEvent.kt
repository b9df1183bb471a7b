/*
 * Closed set of form-screen navigation events with a single form-screen target.
 */
package br.gov.sp.prodesp.pptdigital.presentation.events

sealed class NavigationFormScreenEvent {
    object NavigateToFormFormScreen : NavigationFormScreenEvent()
}
