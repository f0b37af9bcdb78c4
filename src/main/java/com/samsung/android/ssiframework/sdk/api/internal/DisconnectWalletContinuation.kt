// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.samsung.android.ssiframework.sdk.api.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation for [SsiApiClientImpl.disconnectWallet]. */
internal class DisconnectWalletContinuation(
    val client: SsiApiClientImpl,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0

    /**
     * There are no arguments, so only result and the step survive suspension. result is stored
     * before the call re-enters.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit tells the suspend function it is being resumed.
        label = label or Integer.MIN_VALUE
        return client.disconnectWallet(this)
    }
}
