/*
 * Renders the access history in Compose without holding any state. ExtractListItem draws one day
 * as a bold date heading, then for each operation group a bold operation name followed by one row
 * per access. ExtractListLoading fills a footer slot with a centred spinner, and the caller
 * decides which of the two to emit.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractGroupedByDay

/**
 * One day of the access history: the date, then each operation with the hour and provider of
 * every access.
 */
@Composable
fun ExtractListItem(item: ExtractGroupedByDay) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(
            text = item.date,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
        )
        // Groups and their accesses appear in the order their lists hold them, and an empty groups
        // list leaves only the date heading.
        item.groups.forEach { group ->
            Text(
                text = group.operacao,
                modifier = Modifier.padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            group.items.forEach { access ->
                Row(Modifier.fillMaxWidth().padding(top = 4.dp)) {
                    // The hour gets a 12 dp end gap so it stays apart from the provider name on
                    // the same row.
                    Text(
                        text = access.hour,
                        modifier = Modifier.padding(end = 12.dp),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(text = access.prestador, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}

/**
 * Last row of the list while the next page loads.
 */
@Composable
fun ExtractListLoading() {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
