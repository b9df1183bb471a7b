/*
 * Hides the date sheet first, then runs onClear and onClose; if hide is cancelled, neither
 * callback runs.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun clearDateSheet(sheetState: SheetState, onClear: () -> Unit, onClose: () -> Unit) {
    sheetState.hide()
    onClear()
    onClose()
}
