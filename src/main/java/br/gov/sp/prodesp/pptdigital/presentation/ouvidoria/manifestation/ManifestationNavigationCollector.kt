package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.collectLatest

class ManifestationNavigationCollector(
    private val manifestationViewModel: ManifestationViewModel,
    private val navController: NavHostController
) {
    suspend fun collect() {
        // collectLatest cancels a navigation still being handled for an older event as soon as a
        // newer event arrives.
        manifestationViewModel.navigationEvent.collectLatest(navigationCollector(navController))
    }
}
