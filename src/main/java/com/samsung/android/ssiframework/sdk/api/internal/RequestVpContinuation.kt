// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.requestVp]. */
internal class RequestVpContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    /**
     * Boolean arguments default to false, which is also what the resume call passes. Their real
     * values are kept only in these fields.
     */
    var param4: Boolean = false
    var param5: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Records the outcome before re-entry.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.requestVp(null, null, null, false, false, this)
    }
}
