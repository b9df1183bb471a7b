/*
 * Sends navigation events to the activity's router, opening login either plainly or, for
 * NavigateToLoginWithRefresh, with the router's flag set to true.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationEvent

class NavigationEventHandler(
    private val activity: OuvidoriaActivity
) {
    fun handle(event: NavigationEvent) {
        when (event) {
            NavigationEvent.NavigateToLogin -> activity.router.navigateToLogin()
            NavigationEvent.NavigateToLoginWithRefresh -> activity.router.navigateToLogin(true)
        }
    }
}
