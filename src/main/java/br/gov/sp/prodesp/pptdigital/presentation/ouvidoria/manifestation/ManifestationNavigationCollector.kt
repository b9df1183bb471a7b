/*
 * Forwards navigation events from ManifestationViewModel to the NavHostController. collect
 * suspends for as long as the event flow stays active, so it must run inside a coroutine.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.navigation.NavHostController
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationFormScreenEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.AppDestination

import kotlinx.coroutines.flow.collectLatest

class ManifestationNavigationCollector(
    private val manifestationViewModel: ManifestationViewModel,
    private val navController: NavHostController
) {
    suspend fun collect() {
        // collectLatest cancels a handler still running when a newer event arrives. Since navigate
        // does not suspend, each event is handled in full.
        manifestationViewModel.navigationEvent.collectLatest(navigationCollector(navController))
    }
}

/**
 * The form-screen event pushes the manifestation form route onto the back stack.
 */
private fun navigationCollector(navController: NavHostController): suspend (NavigationFormScreenEvent) -> Unit = { event ->
    when (event) {
        NavigationFormScreenEvent.NavigateToFormFormScreen -> navController.navigate(AppDestination.ManifestationForm.route)
    }
}
