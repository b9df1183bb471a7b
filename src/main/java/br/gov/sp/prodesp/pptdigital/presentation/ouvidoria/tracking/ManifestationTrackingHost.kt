/*
 * Connects the tracking screen to its ViewModel, which comes from Koin by default, and to
 * navigation callbacks from the caller. An attachment click puts the attachment and a fromProtocol
 * flag on the current back stack entry's saved state, then navigates to the attachment preview.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.navigation.AppDestination
import org.koin.androidx.compose.koinViewModel

@Composable
fun ManifestationTrackingHost(
    idManifestation: String,
    navController: NavHostController,
    handleReauthenticate: () -> Unit,
    updateApp: () -> Unit,
    onDismissCallback: () -> Unit,
    model: ManifestationTrackingViewModel = koinViewModel()
) {

    // remember is keyed on navController, so the same lambda instance is kept across
    // recompositions until the controller changes.
    val onAttachmentClick: (Attachment) -> Unit = remember(navController) {
        { attachment ->
            navController.currentBackStackEntry?.savedStateHandle?.set("attachment", attachment)
            navController.currentBackStackEntry?.savedStateHandle?.set("fromProtocol", true)

            // Navigation happens only after both values are stored, because once navigate runs the
            // current back stack entry is the preview rather than this screen.
            navController.navigate(AppDestination.ManifestationAttachmentPreview.route)
        }
    }

    ManifestationTrackingScreen(
        viewModel = model,
        idManifestation = idManifestation,
        onUpdateApp = updateApp,
        onReauthenticate = handleReauthenticate,
        onReturnClick = onDismissCallback,
        onAttachmentClick = onAttachmentClick
    )
}
