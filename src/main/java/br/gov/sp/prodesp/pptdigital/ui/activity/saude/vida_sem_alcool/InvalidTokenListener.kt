/*
 * Runs the given action only when the listener receives true; false is ignored.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import br.gov.sp.prodesp.pptdigital.util.OnListener

class InvalidTokenListener(private val action: () -> Unit) : OnListener<Boolean> {

    override fun on(param: Boolean) {
        if(param)
            action()
    }

}
