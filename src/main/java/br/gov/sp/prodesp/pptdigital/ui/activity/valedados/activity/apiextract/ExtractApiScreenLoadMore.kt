/*
 * Wraps viewModel.loadMore as a no-argument callback, calling it on every invocation.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

internal class ExtractApiScreenLoadMore(private val viewModel: ExtractApiAccessViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadMore()
    }
}
