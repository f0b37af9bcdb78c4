// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.connectSecondCaV10]. */
internal class ConnectSecondCaContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    var result: Result<Any?> = Result.success(null)
    /**
     * Step to resume at. The sign bit is set on top of it, so step 2 becomes 0x80000002 and the
     * step stays in the low bits.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.connectSecondCaV10(null, null, null, this)
    }
}
