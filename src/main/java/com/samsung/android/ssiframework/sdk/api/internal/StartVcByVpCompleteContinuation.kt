// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.startVcByVpCompleteV15]. */
internal class StartVcByVpCompleteContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    /**
     * Four string arguments kept across suspension, since the resume call passes null for every
     * one.
     */
    var param4: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Zero at first. The sign bit set below marks re-entry and keeps the step.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.startVcByVpCompleteV15(null, null, null, null, this)
    }
}
