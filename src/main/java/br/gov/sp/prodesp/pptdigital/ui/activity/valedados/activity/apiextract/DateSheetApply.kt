/*
 * Hides the date sheet, then hands the start and end dates, each possibly null, to onApply, and
 * finally calls onClose.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import java.util.Date

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun applyDateSheet(sheetState: SheetState, onApply: (Date?, Date?) -> Unit, s: Date?, e: Date?, onClose: () -> Unit) {
    sheetState.hide()
    onApply(s, e)
    onClose()
}
