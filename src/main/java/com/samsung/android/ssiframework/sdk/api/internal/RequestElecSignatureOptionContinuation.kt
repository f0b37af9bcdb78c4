// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.requestElecSignatureOptionV10]. */
internal class RequestElecSignatureOptionContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Three saved arguments, since the resume call passes null for each.
     */
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Step to resume at. Or-ing in the sign bit makes it negative, while the low bits still give
     * the step.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.requestElecSignatureOptionV10(null, null, null, this)
    }
}
