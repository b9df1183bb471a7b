/*
 * Renders a date-range filter panel with a header and close action, a calendar range picker, and
 * buttons to apply or clear the filter. The pending start and end dates live in local remembered
 * state, seeded once from the initial arguments, so later changes to those arguments are not
 * picked up while the panel stays composed. Calendar clicks edit that state. Only the apply button
 * passes the current pair back to the caller.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.date

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton

import java.util.Date

@Composable
fun DateFilterBottomSheet(
    initialStartDate: Date?,
    initialEndDate: Date?,
    onDismiss: () -> Unit,
    onApply: (Date?, Date?) -> Unit,
    onClear: () -> Unit,
) {
    // The click handler always sets a start before any end, so an end without a start can only
    // come from the initial arguments.
    var startDate = remember { mutableStateOf(initialStartDate) }
    var endDate = remember { mutableStateOf(initialEndDate) }

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Selecione a data",
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Bold
                )
            )
            Text(
                text = "Fechar",
                modifier = Modifier.clickable { onDismiss() },
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        CalendarDateRangePicker(
            startDate = startDate.value,
            endDate = endDate.value,
            onDateClick = { date ->
                // A second click completes the range (swapping if earlier); otherwise a new range starts
                if (startDate.value != null && endDate.value == null) {
                    // Example: with start March 10 and no end, clicking March 5 gives March 5 to
                    // March 10, while clicking March 12 gives March 10 to March 12; clicking March
                    // 10 itself gives a single-day range.
                    if (date.before(startDate.value)) {
                        endDate.value = startDate.value
                        startDate.value = date
                    } else {
                        endDate.value = date
                    }
                } else {
                    // Reached when nothing is selected or a full range already exists, so a third
                    // click drops the range and starts a new one at the clicked date.
                    startDate.value = date
                    endDate.value = null
                }
            }
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Either value may be null here, for example a null end when only one date was picked.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            text = "Filtrar",
            onClick = {
                onApply(startDate.value, endDate.value)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // onClear is passed through as is, so this component leaves its local selection unchanged.
        PrimaryOutlinedButton(
            text = "Limpar filtro",
            modifier =  Modifier.fillMaxWidth(),
            onClick = onClear
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The calendar opens with nothing selected, and every callback does nothing.
 */
@Preview(showBackground = true)
@Composable
fun DateFilterBottomSheetPreview() {
    DateFilterBottomSheet(
        initialStartDate = null,
        initialEndDate = null,
        onDismiss = {},
        onApply = { _, _ -> },
        onClear = {}
    )
}
