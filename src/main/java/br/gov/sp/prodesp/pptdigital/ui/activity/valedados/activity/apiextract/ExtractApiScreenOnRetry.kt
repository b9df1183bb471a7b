/*
 * Turns viewModel.onRetry into a no-argument callback run on each invocation.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

internal class ExtractApiScreenOnRetry(private val viewModel: ExtractApiAccessViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onRetry()
    }
}
