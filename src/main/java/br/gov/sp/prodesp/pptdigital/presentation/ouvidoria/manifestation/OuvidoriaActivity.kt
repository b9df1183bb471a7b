package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationAttachmentScreenEvent
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationFormScreenEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles.ManifestationFilesViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform.ManifestationFormViewModel
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.AppDestination

import kotlinx.coroutines.flow.collectLatest

class OuvidoriaActivity(
    val ouvidoriaViewModel: OuvidoriaViewModel
) {

    private fun resetGpsHandledState(manifestationViewModel: ManifestationViewModel) {
        manifestationViewModel.resetGPSHandledState()
    }

    private fun navigateOnFormEvent(
        event: NavigationFormScreenEvent,
        navController: NavHostController,
    ) {
        when (event) {
            NavigationFormScreenEvent.NavigateToFormFormScreen -> {
                navController.navigate(AppDestination.ManifestationForm.route)
            }
        }
    }

    private fun navigateOnAttachmentEvent(
        event: NavigationAttachmentScreenEvent,
        navController: NavHostController,
    ) {
        when (event) {
            NavigationAttachmentScreenEvent.NavigateToAttachmentFormScreen -> {
                navController.navigate(AppDestination.ManifestationAttachment.route)
            }
        }
    }

    private suspend fun observeCurrentBackStackEntry(navController: NavHostController) {
        // This never returns on its own; it keeps updating the toolbar for each new back stack
        // entry until the calling coroutine is cancelled.
        navController.currentBackStackEntryFlow.collect {
            // A destination without a route is treated as the manifestation type screen, so the
            // toolbar always gets a route to work from.
            val route = it.destination.route ?: AppDestination.ManifestationType.route
            ouvidoriaViewModel.updateToolbarStateForRoute(route)
        }
    }

    private suspend fun collectNavigationEvents(
        manifestationFormViewModel: ManifestationFormViewModel,
        navController: NavHostController,
    ) {
        // collectLatest cancels the handling of an earlier event once a newer one arrives, so only
        // the latest navigation request is acted on.
        manifestationFormViewModel.navigationEvent.collectLatest { event ->
            navigateOnAttachmentEvent(event, navController)
        }
    }

    private fun removeAttachmentFromResult(
        removeAttachmentIdState: State<String?>,
        manifestationFilesViewModel: ManifestationFilesViewModel,
        backStackEntry: NavBackStackEntry
    ) {
        // A null id means no removal is pending, and nothing is changed.
        val attachmentId = removeAttachmentIdState.value
        if (attachmentId != null) {
            manifestationFilesViewModel.removeAttachment(attachmentId)
            // The result entry is cleared once the removal has been applied, so the same result is
            // consumed only once.
            backStackEntry.savedStateHandle["remove_attachment_result"] = null
        }
    }

    private fun clearAttachmentsIfNeededOnExit(manifestationFilesViewModel: ManifestationFilesViewModel) {
        manifestationFilesViewModel.clearAttachmentsIfNeeded()
    }

    private fun clearAttachmentsForRoute(
        previousRoute: String?,
        manifestationFilesViewModel: ManifestationFilesViewModel
    ) {
        // Attachments are kept when there is no previous route or when coming back from the attachment flow
        val shouldClear = when (previousRoute) {
            // Returning from the contact screen also keeps the attachments.
            null,
            AppDestination.ManifestationContact.route,
            AppDestination.ManifestationAttachment.route,
            AppDestination.ManifestationAttachmentPreview.route,
                -> false
            else -> true
        }
        manifestationFilesViewModel.markForClearAttachments(shouldClear)
    }
}
