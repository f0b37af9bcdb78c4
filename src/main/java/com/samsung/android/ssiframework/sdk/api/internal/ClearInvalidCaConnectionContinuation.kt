// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.clearInvalidCaConnectionV11]. */
internal class ClearInvalidCaConnectionContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Zero until the first suspension. The lower bits hold the step to resume at, and setting the
     * sign bit leaves them intact, so 1 becomes 0x80000001.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.clearInvalidCaConnectionV11(this)
    }
}
