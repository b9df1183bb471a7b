/*
 * Runs the given action only when the reported result is true; false is ignored.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import br.gov.sp.prodesp.pptdigital.util.OnListener

class InvalidTokenListener(private val action: () -> Unit) : OnListener<Boolean> {

    override fun on(result: Boolean) {
        if (result) {
            action.invoke()
        }
    }

}
