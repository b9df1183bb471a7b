package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.view.View
import android.widget.AdapterView

/**
 * Listener para um Spinner - Classe que encapsula as funçoes OnItemSelected
 * e permite passar uma instancia de uma função (Lambda) Kotlin como action
 */
class SpinnerItemSelectedListener(
        private val action: () -> Unit
) : AdapterView.OnItemSelectedListener {

    /**
     * Every selection runs the action; position, id and the selected view are not passed on.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        action.invoke()
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit

}
