// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.getSupportProfileVersionV10]. */
internal class GetSupportProfileVersionContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The sole argument, saved because the resume call passes null for it.
     */
    var param1: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Step to resume at. Or-ing in the sign bit turns 2 into 0x80000002.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.getSupportProfileVersionV10(null, this)
    }
}
