/*
 * Calls the activity's confirmarAgendamento only when the listener receives true; false does
 * nothing.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import br.gov.sp.prodesp.pptdigital.util.OnListener

class ConfAgendamentoListener3(private val activity: ConfAgendamentoActivity) : OnListener<Boolean> {
    override fun on(result: Boolean) {
        if (result) {
            activity.confirmarAgendamento()
        }
    }
}
