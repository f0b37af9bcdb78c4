// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.createFaceRegisterTempTokenForIssueVcV11]. */
internal class CreateFaceRegisterTempTokenForIssueVcContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Both arguments live here between suspension and resume, since the resume call passes nulls.
     */
    var param1: String? = null
    var param2: String? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Replaces the initial success(null) with the real outcome before re-entry.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.createFaceRegisterTempTokenForIssueVcV11(null, null, this)
    }
}
