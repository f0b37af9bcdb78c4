// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.getFwSupportVcTypes]. */
internal class GetFwSupportVcTypesContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    /**
     * Zero on first entry.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // There are no arguments to keep, so result and the step in label are all the state
        // carried across suspension.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.getFwSupportVcTypes(this)
    }
}
