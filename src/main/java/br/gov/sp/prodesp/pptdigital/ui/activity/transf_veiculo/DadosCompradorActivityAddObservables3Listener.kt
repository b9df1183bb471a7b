/*
 * Boolean OnListener; calling on with either value changes no state.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import br.gov.sp.prodesp.pptdigital.util.OnListener

class DadosCompradorActivityAddObservables3Listener: OnListener<Boolean> {
    override fun on(result: Boolean) {
    }
}
