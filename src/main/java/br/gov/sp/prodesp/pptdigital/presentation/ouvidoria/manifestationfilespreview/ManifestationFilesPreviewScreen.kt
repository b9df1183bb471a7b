/*
 * Shows one attachment of an ombudsman manifestation, reading everything it displays from the view
 * model's uiState. A city banner and fixed header texts sit at the top, a weighted preview area
 * fills the middle, and an action button sits at the bottom. The preview area shows a loading
 * indicator, the attachment preview, or an error message, depending on the state. Clicking the
 * attachment and pressing the button only call the callbacks passed in by the caller. The screen
 * has no navigation or deletion logic of its own.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationfilespreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentType
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.viewer.AttachmentPreview

@Composable
fun ManifestationFilesPreviewScreen(
    viewModel: ManifestationFilesPreviewViewModel,
    isBack: Boolean = false,
    onAttachmentClick: (Attachment) -> Unit,
    onActionClick: () -> Unit
) {
    val uiState = viewModel.uiState

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CityBanner(uiState.currentCity)
        Column(
            modifier = Modifier.padding(vertical = 16.dp, horizontal = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Anexo enviado",
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                "Detalhes do anexo enviado em sua manifestação",
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
        // weight(1f) gives this box all the height left over by the header and the button, which
        // keeps the button pinned at the bottom whatever the preview's size.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The loading flag is checked before the attachment, so a spinner shows even when an
            // attachment is already set.
            if (uiState.isLoading) {
                LoadingIndicator()
            } else {
                // Once loading has ended, a null attachment falls through the elvis operator to
                // the error indicator, whose retry lambda does nothing.
                uiState.attachment?.let { attachment ->
                    AttachmentPreview(
                        attachment = attachment,
                        attachmentClick = { onAttachmentClick(attachment) },
                        modifier = when (attachment.type) {
                            // Excel previews take only the full width, while every other type
                            // fills the whole box.
                            AttachmentType.EXCEL -> Modifier.fillMaxWidth()
                            else -> Modifier.fillMaxSize()
                        }
                    )
                } ?: ErrorIndicator(
                    message = "Não foi possível exibir o arquivo",
                    onRetry = {},
                    modifier = Modifier.fillMaxSize(),
                    false
                )
            }
        }

        // When isBack is true the button reads "Voltar" with no icon, and otherwise it reads
        // "Excluir anexo" with a delete icon. Both cases call onActionClick, so the caller decides
        // what the press means.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp, horizontal = 24.dp),
            text = if (isBack) "Voltar" else "Excluir anexo",
            icon = if (!isBack) Icons.Default.Delete else null,
            onClick = {
                onActionClick()
            }
        )
    }
}
