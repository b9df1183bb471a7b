/*
 * Composable tab that shows a manifestation's status history as a scrolling list under a bold
 * title, or a centered placeholder text when the list is empty, and always ends with a full-width
 * outlined button that calls the caller's return callback. Each entry is drawn by
 * ManifestationHistoryItem, which is told whether to draw a connector to the next entry and
 * whether it is the colored last entry.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.StatusTypeHistory
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.ManifestationHistoryItem

/**
 * Stateless: the caller owns both the history list and the click handler, and the given modifier
 * is applied to the outer column before its fill and 16dp padding.
 */
@Composable
fun ManifestationHistoryTab(
    modifier: Modifier = Modifier,
    manifestationHistoryList: List<ManifestationHistory>,
    onReturnClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Detalhes da solicitação",
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(24.dp))

        // weight(1f) gives the list only the height left after the title, spacers and button, so
        // the button stays on screen while the list scrolls.
        if (manifestationHistoryList.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                // Only the last index gets no connector and is the colored one; with three
                // entries, indexes 0 and 1 draw connectors and index 2 is colored, while a single
                // entry draws no connector and is colored.
                itemsIndexed(manifestationHistoryList) { index, history ->
                    ManifestationHistoryItem(
                        manifestationHistory = history,
                        showConnector = manifestationHistoryList.size > 1 && index < manifestationHistoryList.size - 1,
                        colored = index == manifestationHistoryList.size - 1
                    )
                }
            }
        } else {
            Text(
                text = "Nada para ser mostrado aqui. Volte mais tarde",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.height(24.dp))

        // Shown whether or not the list is empty.
        PrimaryOutlinedButton(
            text = "Retornar para o Poupatempo",
            icon = Icons.Default.Home,
            modifier = Modifier.Companion.fillMaxWidth(),
            onClick = onReturnClick
        )
    }
}

@PreviewLightDark
@Composable
fun ManifestationHistoryTabPreview() {
    // Three entries, so the preview shows two connectors and a colored final item.
    val list = arrayListOf(
        ManifestationHistory(StatusTypeHistory.ABERTA.id, "Descrição abertura", "2025-09-12T12:37:07.200Z",""),
        ManifestationHistory(StatusTypeHistory.TRATATIVA.id, "Descrição concluido", "2025-09-12T12:37:07.200Z","Teste de adicional"),
        ManifestationHistory(StatusTypeHistory.CONCLUIDO.id, "Descrição concluido", "2025-09-12T12:37:07.200Z",""),
    );
    ManifestationHistoryTab(
        manifestationHistoryList = list,
        onReturnClick = {}
    )
}
