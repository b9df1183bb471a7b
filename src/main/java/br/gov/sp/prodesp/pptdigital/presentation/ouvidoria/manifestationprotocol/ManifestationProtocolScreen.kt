/*
 * Renders the receipt shown after a manifestation is registered, reading everything from the view
 * model's uiState on each composition. The screen is a full-height column with three parts. The
 * city banner sits at the top. A weighted middle scrolls and holds the title, a hint, ten
 * label/value pairs drawn by ProtocolField and an optional attachment grid. The home button is
 * pinned below it. Each value goes through orDefault, so a missing value still produces a row, and
 * the two dates are formatted to the Brazilian pattern only when present. Attachment taps pass
 * straight out through onShowFileDetail.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationprotocol

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.AttachmentGrid
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.dateToBrazilFormat
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.orDefault

/**
 * Receipt of a registered manifestation: its protocol and data, the attachments sent (a tap opens
 * one through onShowFileDetail) and the way back to the home page.
 */
@Composable
fun ManifestationProtocolScreen(
    viewModel: ManifestationProtocolViewModel,
    onShowFileDetail: (Attachment) -> Unit,
    onHomePage: () -> Unit
) {
    // Read on every composition; this one snapshot feeds the banner, the fields and the attachment
    // section, so they always come from the same state.
    val uiState = viewModel.uiState
    // Dereferenced directly below, so the property itself is non-null; each of its fields may
    // still be null and falls back through orDefault.
    val protocol = uiState.manifestationProtocol

    Column(modifier = Modifier.fillMaxSize()) {
        CityBanner(city = uiState.currentCity)
        // weight(1f) gives this column only the height left after the banner and the button, so
        // only the middle scrolls and the home button stays visible at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            Text(
                text = "Manifestação registrada",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Guarde o número do protocolo para acompanhar sua manifestação.",
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            ProtocolField("Protocolo", protocol.protocol.orDefault())
            ProtocolField("Serviço", protocol.service.orDefault())
            ProtocolField("Tipo de manifestação", protocol.manifestationType.orDefault())
            ProtocolField("Cidade", protocol.city.orDefault())
            ProtocolField("Local", protocol.local.orDefault())
            ProtocolField("Envolvidos", protocol.involved.orDefault())
            ProtocolField("Descrição", protocol.description.orDefault())
            // The safe call skips dateToBrazilFormat when openDate is null, and orDefault then
            // supplies the fallback for that null instead of a formatted date; the deadline row
            // below works the same way.
            ProtocolField("Data de abertura", protocol.openDate?.dateToBrazilFormat().orDefault())
            ProtocolField("Prazo de resposta", protocol.finalDate?.dateToBrazilFormat().orDefault())
            ProtocolField("Situação", protocol.status.orDefault())
            // For an empty list both the heading and the grid are skipped, so a manifestation
            // without files shows no empty Anexos section.
            if (uiState.attachmentList.isNotEmpty()) {
                Text(
                    text = "Anexos",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Read-only grid because showAddButton is false; a tap hands the tapped Attachment
                // unchanged to onShowFileDetail.
                AttachmentGrid(
                    attachments = uiState.attachmentList,
                    onOpenClick = onShowFileDetail,
                    showAddButton = false
                )
            }
        }
        // Placed outside the scrolling column, so it is laid out after the weighted middle and
        // never scrolls away.
        PrimaryButton(
            text = "Ir para a página inicial",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            onClick = onHomePage
        )
    }
}

/**
 * Draws a bold label over its value, then leaves 12dp of space before the next field. It emits
 * straight into the caller's Column and has no layout of its own.
 */
@Composable
private fun ProtocolField(label: String, value: String) {
    Text(
        text = label,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
    Text(text = value, style = MaterialTheme.typography.bodyMedium)
    Spacer(modifier = Modifier.height(12.dp))
}
