// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import com.samsung.android.ssiframework.sdk.data.VcType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.issueVcV11]. */
internal class IssueVcContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    /**
     * All four arguments, including the VcType, are saved here. The nulls passed on resume carry
     * none of them.
     */
    var param4: VcType? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so the awaited value or failure is available.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.issueVcV11(null, null, null, null, this)
    }
}
