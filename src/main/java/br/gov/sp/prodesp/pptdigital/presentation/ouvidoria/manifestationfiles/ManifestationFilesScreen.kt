/*
 * Builds the attachments step of a manifestation form: a city banner, fixed instructions, then a
 * loading indicator, an error dialog or a grid of the view model's attachments, with back and next
 * buttons pinned below the scrolling content. Permissions are checked once through the view model
 * when the screen enters composition. The grid's add action sets a local flag that shows the
 * options dialog. In that dialog, camera and files look up the view model's permissionState and
 * either open the picker through a host callback or ask the host to request permissions. Next
 * hands the current attachment list to the contact screen.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfiles

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.NavigationButtons
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.AttachmentGrid
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.AttachmentOptionsBottomDialog
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.ErrorDialog
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.text.OptionalLabel

import org.koin.androidx.compose.koinViewModel

/**
 * The view model is resolved by Koin unless a caller passes one in; opening pickers, navigating
 * and requesting permissions are all left to the host's callbacks.
 */
@Composable
fun ManifestationFilesScreen(
    viewModel: ManifestationFilesViewModel = koinViewModel(),
    onBackPress: () -> Unit,
    onNavigateToContactScreen: (List<Attachment>) -> Unit,
    onNavigateToAttachmentPreview: (Attachment) -> Unit,
    onOpenCamera: () -> Unit,
    onOpenGallery: () -> Unit,
    onOpenFolder: () -> Unit,
    ouvidoriaRequestPermissions: (Array<String>, Int) -> Unit
) {
    // Read on each recomposition, so the next-button lambda sends whatever attachment list this
    // composition last saw.
    val uiState = viewModel.uiState
    // Held with remember rather than rememberSaveable, so the open dialog is closed again after a
    // configuration change.
    var showOptions by remember { mutableStateOf(false) }

    // A Unit key runs this once each time the screen enters composition, not on recompositions.
    LaunchedEffect(Unit) {
        viewModel.checkAllPermissions()
    }

    // Inside this column, the weight(1f) content takes the height left over by the banner and the
    // buttons, so only the middle part scrolls while the buttons stay in view.
    Column(modifier = Modifier.fillMaxSize()) {

        // Banner
        CityBanner(
            city = uiState.currentCity
        )

        // Conteúdo
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            // Título
            Text(
                text = "Anexos",
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Texto informativo
            Text(
                text = "Envie os arquivos ou fotos que possam ajudar na análise da sua manifestação",
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))

            OptionalLabel(label = "Anexo")

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = "Limite de 3 arquivos no formato JPG, JPEG, PDF, PNG, XLS ou XLSX de no máximo 3 MB",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.9f)
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The branch order sets priority: loading hides everything else, and an error replaces
            // the grid until it is cleared, even when attachments exist.
            when {
                uiState.isLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingIndicator()
                    }
                }
                uiState.error != null -> {
                    // Dismissing clears the error through the view model, which lets the grid
                    // branch show again. Confirm does nothing on its own.
                    ErrorDialog(
                        message = uiState.error,
                        title = uiState.errorTitle,
                        onDismiss = { viewModel.clearError() },
                        confirmText = "Fechar",
                        onConfirm = {}
                    )
                }
                else -> {
                    // Tapping an attachment opens its preview. The add action only opens the
                    // options dialog defined below.
                    AttachmentGrid(
                        attachments = uiState.attachments,
                        onOpenClick = { attachment -> onNavigateToAttachmentPreview(attachment) },
                        onAddClick = { showOptions = true }
                    )
                }
            }

            Spacer(modifier = Modifier.height(32.dp))
        }

        //Botões navegação fixos
        NavigationButtons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            onBackClick = onBackPress,
            onNextClick = { onNavigateToContactScreen(uiState.attachments) }
        )

        // Dialog para opções de anexo
        if (showOptions) {
            // Every option closes the dialog after acting. An option counts as permitted only when
            // its map entry is exactly true, so a missing entry also leads to a permission
            // request.
            AttachmentOptionsBottomDialog(
                onDismiss = { showOptions = false },
                onCameraClick = {
                    val permissionType = PermissionUtils.PermissionType.Camera
                    if (viewModel.permissionState[permissionType] == true) {
                        onOpenCamera()
                    } else {
                        // This branch only requests the permission. The camera does not open on
                        // the same tap, so the user has to choose the option again.
                        ouvidoriaRequestPermissions(
                            viewModel.getRequiredPermissions(permissionType),
                            viewModel.getRequestCode(permissionType)
                        )
                    }
                    showOptions = false
                },
                onGalleryClick = {
                    onOpenGallery()
                    showOptions = false
                },
                onFilesClick = {
                    val permissionType = PermissionUtils.PermissionType.Documents
                    if (viewModel.permissionState[permissionType] == true) {
                        // Gallery, by contrast, opens with no permission lookup.
                        onOpenFolder()
                    } else {
                        // Uses the Documents permission type's own permission array and request
                        // code, which lets the host tell this request apart from the camera one.
                        ouvidoriaRequestPermissions(
                            viewModel.getRequiredPermissions(permissionType),
                            viewModel.getRequestCode(permissionType)
                        )
                    }
                    showOptions = false
                }
            )
        }
    }
}
