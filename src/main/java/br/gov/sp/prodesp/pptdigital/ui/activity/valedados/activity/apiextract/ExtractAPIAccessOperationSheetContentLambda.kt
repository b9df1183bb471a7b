package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the operation sheet. Unlike the (String) callback captured by
 * ExtractAPIAccessScreenContentLambda, this onSelect takes String?, so null can be passed.
 */
internal class ExtractAPIAccessOperationSheetContentLambda(
    private val state: ExtractUiState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val onSelect: (String?) -> Unit,
    private val onClear: () -> Unit,
    private val onApply: () -> Unit
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        // ColumnScope comes from the sheet that hosts this content.
        ExtractAPIAccessActivity.operationSheetContent(state, scope, sheetState, onClose, onSelect, onClear, onApply, p1, p2, p3)
    }
}
