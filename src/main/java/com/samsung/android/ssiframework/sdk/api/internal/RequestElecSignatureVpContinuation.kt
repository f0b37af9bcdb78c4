// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.requestElecSignatureVpV16]. */
internal class RequestElecSignatureVpContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var param1: String? = null
    var param2: String? = null
    var param3: String? = null
    var param4: String? = null
    var param5: String? = null
    /**
     * Boolean arguments default to false here and are passed as false on resume, so only these
     * fields keep their real values across suspension.
     */
    var param6: Boolean = false
    var param7: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so the outcome is available.
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.requestElecSignatureVpV16(null, null, null, null, null, false, false, this)
    }
}
