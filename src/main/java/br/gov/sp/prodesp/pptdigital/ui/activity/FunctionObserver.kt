package br.gov.sp.prodesp.pptdigital.ui.activity

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // two observers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver<*> && function == other.function

    /**
     * The hash follows equals, so wrappers of the same lambda collapse in sets and maps.
     */
    override fun hashCode(): Int = function.hashCode()
}
