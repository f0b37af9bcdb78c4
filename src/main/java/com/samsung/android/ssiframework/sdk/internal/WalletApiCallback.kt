/*
 * Completes a wallet API coroutine: an integer reply resumes it, and an error code with its
 * message cancels it with an SsiException, which the suspended caller then throws.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuationImpl
import kotlin.coroutines.resume

internal class WalletApiCallback(
    val continuation: CancellableContinuationImpl<Int?>,
    val client: WalletApiClient
) : ContinuationCallback(continuation) {
    override fun onResult(responseData: Any?) {
        continuation.resume(responseData as Int)
    }

    override fun onError(error: Int, msg: String?) {
        continuation.cancel(SsiException(error, msg))
    }
}
