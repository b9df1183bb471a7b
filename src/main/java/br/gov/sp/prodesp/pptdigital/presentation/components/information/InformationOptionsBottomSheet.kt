/*
 * Renders the body of an operation filter sheet from an ExtractUiState and reports every user
 * action through callbacks without holding any state of its own. A header with a close action
 * comes first. Below it the sheet shows exactly one of three things: a loading shimmer, an error
 * message, or the option list followed by the apply and clear buttons. The highlight only moves
 * when the caller handles onToggle and supplies a new state.selectedOperation, and applying or
 * clearing the filter is likewise left to the caller.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.information

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract.ExtractUiState

@Composable
fun InformationOptionsBottomSheet(
    state: ExtractUiState,
    onClose: () -> Unit,
    onToggle: (String) -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cabeçalho
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Informação",
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
            // The close label only invokes onClose; actually hiding the sheet is up to the caller.
            Text(
                text = "Fechar",
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                modifier = Modifier.clickable { onClose() }
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Filtrar por informação pesquisada",
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(12.dp))

        // Estados
        when {
            // Loading is checked before the error, so the shimmer still shows while
            // isLoadingOperations is true even if operationError is set.
            state.isLoadingOperations -> {
                InformationLoadingShimmer()
            }

            // This branch replaces the whole list and its buttons, so neither filter nor clear can
            // be tapped while an error is present.
            state.operationError != null -> {
                Text(
                    text = "Erro ao carregar opções.",
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(8.dp)
                )
            }

            else -> {
                LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // A row is highlighted only when selectedOperation equals that option's id. A
                    // null selectedOperation makes the safe call yield null, which is not true, so
                    // no row is highlighted. Tapping passes the id to onToggle as a string.
                    items(state.operationOptions) { op ->
                        InformationItem(
                            text = op.nomeOperacao.toString(),
                            isSelected = state.selectedOperation?.equals(op.id) == true,
                            onClick = { onToggle(op.id.toString()) }
                        )
                    }


                    // The buttons are the list's last item, so they scroll after the options
                    // instead of staying pinned. With an empty operationOptions they still appear,
                    // directly under the heading.
                    item {
                        Spacer(modifier = Modifier.height(16.dp))
                        Divider()
                        Spacer(modifier = Modifier.height(20.dp))

                        PrimaryButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp),
                            text = "Filtrar",
                            onClick = { onApply() }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        PrimaryOutlinedButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = "Limpar filtro",
                            onClick = { onClear() }
                        )
                        // Extra space below the clear button at the end of the scrolled content.
                        Spacer(modifier = Modifier.height(56.dp))
                    }
                }
            }
        }
    }
}

// Preview
@Preview(showBackground = true)
@Composable
fun InformationOptionsBottomSheetPreview() {
    // The preview builds ExtractUiState with its default values and no-op callbacks, so which
    // branch it shows depends on those defaults.
    InformationOptionsBottomSheet(
        state = ExtractUiState(),
        onClose = {},
        onToggle = {},
        onApply = {},
        onClear = {}
    )
}
