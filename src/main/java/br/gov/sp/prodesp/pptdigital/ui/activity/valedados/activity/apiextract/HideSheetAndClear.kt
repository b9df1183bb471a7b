/*
 * Hides the bottom sheet, then clears the selection and closes, with the same ordering as the
 * apply variant.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheetAndClear(
    sheetState: SheetState,
    onClear: () -> Unit,
    onClose: () -> Unit,
) {
    // Both callbacks wait for the sheet to finish hiding, and cancellation here skips them.
    sheetState.hide()
    onClear()
    onClose()
}
