/*
 * Implements OnListener<Boolean> with a handler that ignores its result.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import br.gov.sp.prodesp.pptdigital.util.OnListener

class HomeTransfCompradorActivityListener3 : OnListener<Boolean> {
    override fun on(result: Boolean) {
    }
}
