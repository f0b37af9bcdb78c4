// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.getDidAssertion]. */
internal class GetDidAssertionContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Both arguments survive suspension only here, since the resume call passes two nulls.
     */
    var param1: String? = null
    var param2: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Step to resume at. Step 1 with the sign bit set is 0x80000001.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.getDidAssertion(null, null, this)
    }
}
