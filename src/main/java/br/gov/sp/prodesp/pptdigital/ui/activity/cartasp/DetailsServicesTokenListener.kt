/*
 * Adapts a no-argument action to OnListener<Boolean> and runs it only when the result is true.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cartasp

import br.gov.sp.prodesp.pptdigital.util.OnListener

class DetailsServicesTokenListener(private val action: () -> Unit) : OnListener<Boolean> {
    override fun on(result: Boolean) {
        if(result){
            action()
        }
    }

}
