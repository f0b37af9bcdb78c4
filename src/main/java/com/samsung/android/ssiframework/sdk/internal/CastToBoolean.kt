/*
 * Casts its argument to Boolean, throwing ClassCastException for any other type.
 */
package com.samsung.android.ssiframework.sdk.internal

internal data object CastToBoolean: Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return p1 as Boolean
    }

}
