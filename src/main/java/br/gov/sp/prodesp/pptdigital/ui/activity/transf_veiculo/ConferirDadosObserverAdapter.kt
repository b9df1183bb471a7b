/*
 * Turns a Kotlin one-argument function into a LiveData Observer that passes each onChanged value
 * to that function.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class ConferirDadosObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Another adapter counts as equal only if it is also an Observer and a FunctionAdapter holding
     * an equal function, which keeps this consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
