/*
 * Wraps a callback so that it runs only when the Boolean result is true; a false result does
 * nothing.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.util.OnListener

class HealthRegisterInvalidTokenListener(private val action: () -> Unit) : OnListener<Boolean> {
    override fun on(result: Boolean) {
        result.takeIf { it }?.run { action() }
    }
}
