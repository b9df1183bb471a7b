package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import androidx.lifecycle.Observer

/**
 * Adapta uma função lambda para a interface Observer.
 * Dois observers são iguais quando encapsulam a mesma função.
 */
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    /**
     * Equality follows the wrapped function, so a new wrapper around the same function instance
     * matches an existing observer.
     */
    override fun equals(other: Any?): Boolean {
        return  other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

}
