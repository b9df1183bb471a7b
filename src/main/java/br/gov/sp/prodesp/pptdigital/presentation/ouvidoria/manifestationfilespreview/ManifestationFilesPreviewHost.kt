/*
 * Hosts the attachment preview screen. It reads an attachment and a protocol flag from the
 * previous back stack entry's saved state and seeds the Koin view model once. It then wires file
 * opening and back handling into the screen.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.FilePickerManager
import org.koin.androidx.compose.koinViewModel

@Composable
fun ManifestationFilesPreviewHost(
    navController: NavHostController,
    filePickerManager: FilePickerManager
) {
    val previewViewModel: ManifestationFilesPreviewViewModel = koinViewModel()

    // Both values are read from the entry below this one, so the caller must set them before
    // navigating here.
    val attachment = navController.getAttachments()
    val isFromProtocol = navController.isFromProtocolScreen()

    // Carrega dados no ViewModel se vier da navegação e o estado ainda não tiver o anexo
    if (attachment != null && previewViewModel.uiState.attachment == null) {
        previewViewModel.setAttachment(attachment)
    }

    val openAttachment: (Attachment) -> Unit = { attach ->
        filePickerManager.openFile(attach)
    }

    val handleBack: () -> Unit = {
        if (!isFromProtocol) {
            // The result is set before popBackStack so the previous screen can read it once it
            // resumes; if no attachment arrived, null is stored.
            navController.previousBackStackEntry?.savedStateHandle?.set("remove_attachment_result", attachment?.id)
            previewViewModel.clearAttachment()
        }
        navController.popBackStack()
    }

    ManifestationFilesPreviewScreen(
        viewModel = previewViewModel,
        isBack = isFromProtocol,
        onAttachmentClick = openAttachment,
        onActionClick = handleBack
    )
}

private fun NavHostController.getAttachments(): Attachment? {
    return previousBackStackEntry?.savedStateHandle?.get<Attachment>("attachment")
}

private fun NavHostController.isFromProtocolScreen(): Boolean {
    // A missing entry or key yields false, so back then sends the removal result.
    return previousBackStackEntry?.savedStateHandle?.get<Boolean>("fromProtocol") ?: false
}
