/*
 * Wraps the date sheet's body as a three-argument function taking ColumnScope, a nullable Composer
 * and an Int, so it fits a slot expecting that shape.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import java.util.Date

internal class ExtractAPIAccessDateSheetContentLambda(
    private val state: ExtractUiState,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val onSelect: (currentStart: Date?, currentEnd: Date?) -> Unit,
    private val onClear: () -> Unit
) : Function3<ColumnScope, Composer?, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer?, p3: Int) {
        // Passes the captured values first, then the three call arguments unchanged, to
        // dateSheetContent.
        ExtractAPIAccessActivity.dateSheetContent(state, scope, sheetState, onClose, onSelect, onClear, p1, p2, p3)
    }
}
