/*
 * Wraps a plain function as a LiveData Observer whose equality follows the wrapped function.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function;
     * anything else is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the wrapped function so equal adapters share a hash.
     */
    override fun hashCode(): Int = function.hashCode()
}
