/*
 * Packs the activity, screen state, sheet state, callbacks and two extra values into a
 * two-argument function of Composer and Int that draws the screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer

internal class ExtractAPIAccessScreenContentLambda(
    private val activity: ExtractAPIAccessActivity,
    private val state: ExtractUiState,
    private val flag: Boolean,
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
    private val onSelect: (String) -> Unit,
    private val onClear: () -> Unit,
    private val onApply: () -> Unit,
    private val value: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Calls screenContent on the captured activity, appending the Composer and Int last.
        activity.screenContent(state, flag, sheetState, onClose, onSelect, onClear, onApply, value, p1, p2)
    }
}
