/*
 * Hides the bottom sheet, then applies the selection and closes, so the callbacks run only once
 * the sheet is off screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheetAndApply(
    sheetState: SheetState,
    onApply: () -> Unit,
    onClose: () -> Unit,
) {
    // hide() suspends until the hide animation ends; if that is cancelled, the exception
    // propagates and neither callback runs.
    sheetState.hide()
    onApply()
    onClose()
}
