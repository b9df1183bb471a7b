package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.SheetState

internal suspend fun closeOperationSheet(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    // Called only after hide() returns, so the sheet is hidden first.
    onClose()
}
