/*
 * Passes every spinner selection to a no-argument action; clearing the selection does nothing.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import android.view.View
import android.widget.AdapterView

class SpinnerItemSelectedListener(private val action: () -> Unit) : AdapterView.OnItemSelectedListener {

    /**
     * Position, id and view are ignored, so the action must read the selection itself.
     */
    override fun onItemSelected(adapterView: AdapterView<*>, view: View?, pos: Int, id: Long) {
        action()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

}
