/*
 * Adapts viewModel.toggleOperation into a String callback, forwarding each operation string it
 * receives unchanged.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

internal class ExtractApiScreenToggleOperation(private val viewModel: ExtractApiAccessViewModel) : (String) -> Unit {
    override fun invoke(operation: String) {
        viewModel.toggleOperation(operation)
    }
}
