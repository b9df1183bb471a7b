/*
 * Hides the date sheet and then calls onClose; the body matches closeDateSheet, so both end the
 * same way.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dismissDateSheet(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    onClose()
}
