/*
 * Does nothing with the value it receives, so a result is discarded.
 */
package com.samsung.android.ssiframework.sdk.internal

internal object IgnoreResultHandler : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
