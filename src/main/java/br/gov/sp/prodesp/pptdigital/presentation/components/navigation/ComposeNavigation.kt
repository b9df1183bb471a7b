/*
 * Implements AppNavigator on a Compose NavHostController, mapping each call to a string route. The
 * manifestationData route carries the type id as a path segment.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.navigation

import androidx.navigation.NavHostController

import javax.inject.Inject

class ComposeNavigation @Inject constructor(
    private val navHostController: NavHostController
): AppNavigator {

    override fun navigateToManifestation() {
        navHostController.navigate("manifestation") {
            // Pops any existing manifestation entry and everything above it before pushing, so
            // repeated calls leave one manifestation destination instead of stacked copies.
            popUpTo("manifestation") {
                inclusive = true
            }
        }
    }

    override fun navigateToManifestationData(manifestationTypeId: Int) {
        // For example, id 3 becomes the route manifestationData/3.
        navHostController.navigate("manifestationData/$manifestationTypeId")
    }

    override fun navigateToCitySelection() {
        navHostController.navigate("citySelection")
    }

    override fun navigateToAttachments() {
        navHostController.navigate("anexos")
    }

}
