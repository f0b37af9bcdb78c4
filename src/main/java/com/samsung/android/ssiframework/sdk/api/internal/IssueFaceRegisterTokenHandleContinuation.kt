// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.issueFaceRegisterTokenHandleV11]. */
internal class IssueFaceRegisterTokenHandleContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * Arguments saved across suspension. The nulls passed on resume carry none of them.
     */
    var param1: String? = null
    var param2: String? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored first so the resumed call can read the awaited value or failure.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.issueFaceRegisterTokenHandleV11(null, null, this)
    }
}
