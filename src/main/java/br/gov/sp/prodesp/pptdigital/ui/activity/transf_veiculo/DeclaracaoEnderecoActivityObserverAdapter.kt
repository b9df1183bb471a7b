/*
 * Wraps a one-argument Kotlin function as a lifecycle Observer, passing each onChanged value
 * straight to it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class DeclaracaoEnderecoActivityObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows that function
     * so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
