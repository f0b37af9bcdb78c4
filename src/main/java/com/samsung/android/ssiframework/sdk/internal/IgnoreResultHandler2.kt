/*
 * Accepts any value and drops it, for callbacks whose result is unused.
 */
package com.samsung.android.ssiframework.sdk.internal

internal object IgnoreResultHandler2 : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
