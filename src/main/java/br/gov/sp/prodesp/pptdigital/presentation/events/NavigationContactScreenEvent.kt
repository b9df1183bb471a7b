/*
 * Closed set of contact-screen navigation events, whose only member leads to home.
 */
package br.gov.sp.prodesp.pptdigital.presentation.events

sealed class NavigationContactScreenEvent {
    object NavigateToHomeScreen : NavigationContactScreenEvent()
}
