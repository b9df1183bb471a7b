/*
 * Hides the operation sheet, waiting for hide to finish, and only then calls onClose.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun closeOperationSheet(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    onClose()
}
