/*
 * Adapts a lambda to an Observer, handing each new value, null included, to it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import androidx.lifecycle.Observer

internal class HomeTransfCompradorActivityObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>  {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
