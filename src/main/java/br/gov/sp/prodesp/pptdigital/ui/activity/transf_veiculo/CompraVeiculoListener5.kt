/*
 * Implements OnListener for Boolean results; on ignores the result and does nothing.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import br.gov.sp.prodesp.pptdigital.util.OnListener

class CompraVeiculoListener5 : OnListener<Boolean> {
    override fun on(result: Boolean) {

    }
}
