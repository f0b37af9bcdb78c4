// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.getFwSupportTempTokenPurposes]. */
internal class GetFwSupportTempTokenPurposesContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Zero until the first suspension.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Replaces the initial success(null) with the outcome resumption delivered, whether a
        // value or an exception.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.getFwSupportTempTokenPurposes(this)
    }
}
