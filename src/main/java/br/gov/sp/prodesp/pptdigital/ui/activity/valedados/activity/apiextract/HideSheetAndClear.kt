package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.SheetState

suspend fun hideSheetAndClear(
    sheetState: SheetState,
    onClear: () -> Unit,
    onClose: () -> Unit,
) {
    // Clear and close run only after hide() completes without cancellation.
    sheetState.hide()
    onClear()
    onClose()
}
