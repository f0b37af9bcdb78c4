// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.createFaceRegisterTempTokenForBindingVcV11]. */
internal class CreateFaceRegisterTempTokenForBindingVcContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Saved inputs, which are not passed again on resume.
     */
    var param1: String? = null
    var param2: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume step in the low bits. Or-ing in Integer.MIN_VALUE turns 1 into -2147483647 and keeps
     * the step recoverable.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.createFaceRegisterTempTokenForBindingVcV11(null, null, this)
    }
}
