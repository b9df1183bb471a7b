/*
 * Lays out the description tab of a tracked manifestation from parameters alone, with no view
 * model, so the calling screen decides what data and lists to pass. An outer column fills the tab
 * with 16dp padding. Inside it, a weighted scrolling column holds the title, the fields drawn by
 * DescriptionField and up to two AttachmentsSection blocks, while the return button stays below
 * the scrolling part. Missing values fall back through orDefault. The conclusion rows appear only
 * when completionDate is set, and each attachment section appears only for a non-empty list. Taps
 * from both sections go through the same onAttachmentClick.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.AttachmentGrid
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.dateToBrazilFormat
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.orDefault

/**
 * Description tab of the tracking screen: the manifestation's data, the attachments sent with it
 * and, once concluded, the conclusion and its evidence. The return button stays at the bottom,
 * like in the history tab.
 */
@Composable
fun ManifestationDescriptionTab(
    manifestationDetails: ManifestationDetails,
    attachments: List<Attachment>?,
    evidenceAttachments: List<Attachment>?,
    onReturnClick: () -> Unit,
    modifier: Modifier = Modifier,
    onAttachmentClick: (Attachment) -> Unit
) {
    // The caller's modifier is applied first, then fillMaxSize and padding, so any padding the
    // caller adds sits outside the 16dp applied here.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) leaves the 24dp gap and the button their own space at the bottom, so only
        // this inner column scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = "Descrição da manifestação",
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(24.dp))
            DescriptionField("Protocolo", manifestationDetails.protocol.orDefault())
            DescriptionField("Tipo de manifestação", manifestationDetails.manifestationType.orDefault())
            DescriptionField("Situação", manifestationDetails.status.orDefault())
            DescriptionField("Cidade", manifestationDetails.city.orDefault())
            DescriptionField("Local", manifestationDetails.local.orDefault())
            DescriptionField("Envolvidos", manifestationDetails.involved.orDefault())
            DescriptionField("Descrição", manifestationDetails.description.orDefault())
            // Both dates are formatted only when present; a null skips dateToBrazilFormat and
            // orDefault supplies the fallback for the row.
            DescriptionField("Data de abertura", manifestationDetails.openDate?.dateToBrazilFormat().orDefault())
            DescriptionField("Prazo de resposta", manifestationDetails.deadlineDate?.dateToBrazilFormat().orDefault())
            // isNullOrEmpty covers both a null and an empty list, and its contract smart-casts
            // attachments to a non-null List for the call below.
            if (!attachments.isNullOrEmpty()) {
                AttachmentsSection("Anexos", attachments, onAttachmentClick)
            }
            // The conclusion rows depend only on completionDate. With a date but no
            // reasonConclusion, the Conclusão row shows the orDefault fallback. With a
            // reasonConclusion but no date, neither row appears.
            manifestationDetails.completionDate?.let {
                DescriptionField("Data de conclusão", it.dateToBrazilFormat())
                DescriptionField("Conclusão", manifestationDetails.reasonConclusion.orDefault())
            }
            // Evidence comes after the conclusion rows, so a concluded manifestation shows
            // attachments, then conclusion date, then conclusion, then evidence.
            if (!evidenceAttachments.isNullOrEmpty()) {
                AttachmentsSection("Evidências", evidenceAttachments, onAttachmentClick)
            }
        }
        // Outside the scrolling column, so the gap and the button stay fixed below the scroll
        // area.
        Spacer(modifier = Modifier.height(24.dp))
        PrimaryOutlinedButton(
            text = "Retornar para o Poupatempo",
            icon = Icons.Default.Home,
            modifier = Modifier.fillMaxWidth(),
            onClick = onReturnClick
        )
    }
}

/**
 * Draws the same bold label, value and 12dp spacing as the receipt screen's field helper, emitted
 * into the caller's Column.
 */
@Composable
private fun DescriptionField(label: String, value: String) {
    Text(
        text = label,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
    Text(text = value, style = MaterialTheme.typography.bodyMedium)
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Draws a title, an 8dp gap, a read-only grid and then 12dp of space, so whatever follows is
 * spaced like a regular field. Both callers pass only non-empty lists.
 */
@Composable
private fun AttachmentsSection(
    title: String,
    attachments: List<Attachment>,
    onAttachmentClick: (Attachment) -> Unit
) {
    Text(
        text = title,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    AttachmentGrid(
        attachments = attachments,
        onOpenClick = onAttachmentClick,
        showAddButton = false
    )
    Spacer(modifier = Modifier.height(12.dp))
}
