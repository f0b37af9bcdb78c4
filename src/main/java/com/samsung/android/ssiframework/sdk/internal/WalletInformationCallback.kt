/*
 * Completes a suspended wallet-information request. A non-null result is cast to
 * WalletInformation, its walletId is saved through the client's shared preference, and the
 * continuation is resumed. A null result or a service error cancels the continuation with an
 * SsiException.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class WalletInformationCallback(
    continuation: CancellableContinuation<WalletInformation>,
    private val client: WalletApiClient
) : ContinuationCallback(continuation) {

    override fun onResult(result: Any?) {
        result?.let {
            val walletInformation = it as WalletInformation
            // setWalletId keeps any id already stored, so a different walletId here is only
            // logged, not saved.
            client.sharedPreference.setWalletId(walletInformation.walletId)
            continuation.resume(walletInformation)
        } ?: continuation.cancel(
            SsiException(
                ErrorType.ERROR_RESULT_DATA_EMPTY.id,
                "WalletInformation is null"
            )
        )
    }

    override fun onError(errorCode: Int, errorMsg: String) {
        continuation.cancel(SsiException(errorCode, errorMsg))
    }

}
