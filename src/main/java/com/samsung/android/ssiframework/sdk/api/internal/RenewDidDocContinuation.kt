// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.renewDidDoc]. */
internal class RenewDidDocContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var param1: String? = null
    var param2: String? = null
    /**
     * With param1 and param2, these are the only copies of the arguments that survive suspension,
     * since the resume call passes three nulls.
     */
    var param3: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Zero means not yet suspended. The sign bit set below marks re-entry without disturbing the
     * step.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.renewDidDoc(null, null, null, this)
    }
}
