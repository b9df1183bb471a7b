/*
 * Suspends until the date sheet is hidden, then calls onClose, so the close callback always
 * follows the hide.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun closeDateSheet(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    onClose()
}
