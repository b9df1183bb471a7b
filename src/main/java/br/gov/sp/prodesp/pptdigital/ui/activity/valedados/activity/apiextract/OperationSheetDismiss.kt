/*
 * Same steps as closeOperationSheet: the operation sheet is hidden before onClose runs, never
 * after it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun dismissOperationSheet(sheetState: SheetState, onClose: () -> Unit) {
    sheetState.hide()
    onClose()
}
