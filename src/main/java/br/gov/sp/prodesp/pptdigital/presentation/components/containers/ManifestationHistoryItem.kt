/*
 * Draws one entry of a manifestation's status timeline as a row: a narrow rail with a dot and an
 * optional vertical connector, next to a text column with the status name, an optional extra
 * message and the action date. The text column writes its measured pixel height into remembered
 * state through onGloballyPositioned, and the rail reads that state to size the connector. The
 * connector therefore gets its full height only on the recomposition after the first layout. Each
 * status lookup passes the entry's status id to StatusTypeHistory.fromId, and the colored flag
 * picks between that status's color and black.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationHistory
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.StatusTypeHistory
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.dateToBrazilFormat

/**
 * showConnector decides whether the vertical line is drawn under the dot; colored applies the
 * status color to both the dot and the title, and leaves the other texts in the default style.
 */
@Composable
fun ManifestationHistoryItem(
    modifier: Modifier = Modifier,
    manifestationHistory: ManifestationHistory,
    showConnector: Boolean = true,
    colored: Boolean = false,
) {
    // Height of the text column, used to size the connector line
    var columnHeight by remember { mutableIntStateOf(0) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier.width(24.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // Dot
                Box(
                    modifier =
                        Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(
                                if (colored) {
                                    StatusTypeHistory.fromId(manifestationHistory.status)
                                        .color
                                } else {
                                    Color.Black
                                },
                            ),
                )

                if (showConnector) {
                    // columnHeight is in pixels, so the 10 is added in pixels before conversion: a
                    // 120px column gives 130px, which is 65.dp at density 2. Before the first
                    // measurement columnHeight is 0, so only a 10px stub is drawn.
                    val lineHeight = with(LocalDensity.current) { (columnHeight + 10).toDp() }
                    Box(
                        modifier =
                            Modifier
                                .width(2.dp)
                                .height(lineHeight)
                                .background(Color.DarkGray)
                                .align(Alignment.CenterHorizontally),
                    )
                }
            }
        }

        Spacer(modifier = Modifier.width(16.dp))

        // weight(1f) gives this column the width left after the 24dp rail and the 16dp spacer. Any
        // change to its height updates columnHeight, which recomposes the rail with a new
        // connector length.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .align(Alignment.Top)
                    .onGloballyPositioned { coordinates ->
                        columnHeight = coordinates.size.height
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The -6dp offset only moves the drawn text up; it does not change the measured size,
            // so columnHeight is unaffected.
            Text(
                text = StatusTypeHistory.fromId(manifestationHistory.status).displayName,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
                color =
                    if (colored) {
                        StatusTypeHistory.fromId(manifestationHistory.status).color
                    } else {
                        Color.Black
                    },
                modifier = Modifier.offset(y = (-6).dp),
            )
            val mensagemAdicional = manifestationHistory.mensagemAdicional
            // The extra message is shown only for the TRATATIVA status, and only when it is
            // neither null nor empty; for any other status it is ignored even if present.
            if (StatusTypeHistory.fromId(manifestationHistory.status) == StatusTypeHistory.TRATATIVA &&
                mensagemAdicional != null &&
                mensagemAdicional.isNotEmpty()
            ) {
                Text(
                    text = mensagemAdicional,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.offset(y = (-6).dp),
                )
            }
            Text(
                text = manifestationHistory.actionDate.dateToBrazilFormat(),
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.offset(y = (-6).dp),
            )
            // This spacer counts toward the measured height, so the connector also reaches past
            // the date line.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
fun ManifestationHistoryPreview() {
    // CONCLUIDO with an empty extra message renders only the title and the date, all in black
    // because colored keeps its false default.
    ManifestationHistoryItem(
        manifestationHistory =
            ManifestationHistory(
                StatusTypeHistory.CONCLUIDO.id,
                "Manifestação em aberto",
                actionDate = "2025-09-25T18:17:45Z",
                mensagemAdicional = "",
            ),
        showConnector = true,
    )
}
