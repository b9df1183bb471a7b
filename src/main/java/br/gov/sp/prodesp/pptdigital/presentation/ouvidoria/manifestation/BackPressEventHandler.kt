/*
 * Maps back-press events to navigation, either leaving for the main activity at once or first
 * trying to step back inside this activity's navigation graph.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.navigation.NavHostController

import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.BackPressEvent

class BackPressEventHandler(
    private val activity: OuvidoriaActivity,
    private val navHostController: NavHostController
) {
    fun handle(event: BackPressEvent) {
        when (event) {
            BackPressEvent.GoToMain -> activity.router.navigateToMainActivity(0)
            BackPressEvent.DefaultBackMain -> {
                // popBackStack returns false when there was no entry to pop, so only then does the
                // user leave for the main activity.
                if (!navHostController.popBackStack()) {
                    activity.router.navigateToMainActivity(0)
                }
            }
        }
    }
}
