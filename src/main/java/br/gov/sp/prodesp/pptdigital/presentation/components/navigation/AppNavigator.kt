/*
 * Navigation contract for the manifestation, manifestation data, city selection and attachment
 * screens.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.navigation

interface AppNavigator {
    fun navigateToManifestation()
    fun navigateToManifestationData(manifestationTypeId: Int)

    fun navigateToCitySelection()
    fun navigateToAttachments()
}
