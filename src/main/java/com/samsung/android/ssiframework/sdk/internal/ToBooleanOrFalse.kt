/*
 * Returns the argument as Boolean, or false when it is not a Boolean.
 */
package com.samsung.android.ssiframework.sdk.internal

internal data object ToBooleanOrFalse: Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return p1 as? Boolean ?: false
    }

}
