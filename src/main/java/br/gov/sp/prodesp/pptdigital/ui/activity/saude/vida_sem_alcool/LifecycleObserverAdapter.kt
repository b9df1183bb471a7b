/*
 * Wraps a one-argument function as a LiveData Observer and passes each value it receives to that
 * function. Equality and hash code follow the wrapped function, so two adapters around one
 * function count as equal.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

}
