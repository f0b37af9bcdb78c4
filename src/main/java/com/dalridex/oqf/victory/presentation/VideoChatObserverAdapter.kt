/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hash code follow the wrapped function, so this adapter equals any other Observer
 * FunctionAdapter whose delegate equals the same function.
 */
package com.dalridex.oqf.victory.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class VideoChatObserverAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
        override fun onChanged(value: Any) {
            function(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
