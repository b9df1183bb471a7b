/*
 * Implements OnListener<Boolean> with an on callback that ignores its result entirely.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import br.gov.sp.prodesp.pptdigital.util.OnListener

class DeclaracaoEnderecoActivityAddObservables1Listener2 internal constructor() : OnListener<Boolean> {
    override fun on(result: Boolean) {
    }
}
