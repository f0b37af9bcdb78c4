// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.requestPublicKey]. */
internal class RequestPublicKeyContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * The SupportedKeypairType argument, saved so it outlives suspension, since the resume call
     * passes null.
     */
    var param1: SupportedKeypairType? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Resume step in the low bits. The sign bit set below flags re-entry.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.requestPublicKey(null, this)
    }
}
