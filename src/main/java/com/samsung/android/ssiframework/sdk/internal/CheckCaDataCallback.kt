/*
 * Checks the framework's wallet id and CA app user id against the values stored on this side, and
 * tells a Boolean continuation whether the keystore is the same. The CA app user id check can
 * cancel the continuation with a should-disconnect error. The wallet id check only decides the
 * Boolean passed to resume. A failed call is logged with its resolved error type and cancels with
 * a plain SsiException carrying the same code and message.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.content.Context
import com.samsung.android.ssiframework.sdk.ErrorLogger
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseGetFwWalletIdAndCaAppUserId
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class CheckCaDataCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val walletClient: WalletApiClient,
    private val context: Context,
) : ContinuationCallback(continuation) {

    override fun onResult(response: Any?) {
        // The response must be a ResponseGetFwWalletIdAndCaAppUserId; any other type makes this
        // cast throw ClassCastException.
        val result = response as ResponseGetFwWalletIdAndCaAppUserId
        val oldStoredWalletId = walletClient.storedWalletId
        val walletID = result.walletId
        val oldStoredCaId = walletClient.getStoredCaAppUserId(context)
        val caAppUserId = result.caAppUserId
        // Starts true and is cleared only by the wallet id check below, so a CA id mismatch alone
        // never turns it false.
        var isSameKeystore = true

        // A null CA app user id from the framework is accepted whatever is stored. If the
        // framework has an id but none is stored, or the two differ, the flow is cancelled with
        // ERROR_SHOULD_DISCONNECT_CA; for example, framework "A" against stored "B" cancels.
        if (caAppUserId == null) {
            InfoLogger.logInfo("checkCaDataValidV13. valid. caAppUserId of fw is null", "message", "WalletApiClient", "checkCaDataValidV13. valid. caAppUserId of fw is null", "SSIFramework_SDK")
        } else if (oldStoredCaId == null) {
            ErrorLogger.logError("checkCaDataValidV13. invalid. Stored CA app user id is null", "message", "WalletApiClient", "checkCaDataValidV13. invalid. Stored CA app user id is null", "SSIFramework_SDK")
            continuation.cancel(SsiException(ErrorType.ERROR_SHOULD_DISCONNECT_CA.id, "ca app userid is null"))
        } else {
            if (caAppUserId != oldStoredCaId) {
                ErrorLogger.logError("checkCaDataValidV13. invalid. Ca App User id is not same", "message", "WalletApiClient", "checkCaDataValidV13. invalid. Ca App User id is not same", "SSIFramework_SDK")
                continuation.cancel(SsiException(ErrorType.ERROR_SHOULD_DISCONNECT_CA.id, "ca app userid is not same"))
            } else {
                InfoLogger.logInfo("checkCaDataValidV13. valid. Ca App User id is same", "message", "WalletApiClient", "checkCaDataValidV13. valid. Ca App User id is same", "SSIFramework_SDK")
            }
        }

        // A missing stored wallet id is accepted. A stored id with a null or different framework
        // id yields false instead of a cancellation; for example, stored "w1" against framework
        // "w2" resumes with false.
        if (oldStoredWalletId == null) {
            InfoLogger.logInfo("checkCaDataValidV13. valid. walletId of ca is null", "message", "WalletApiClient", "checkCaDataValidV13. valid. walletId of ca is null", "SSIFramework_SDK")
        } else if (walletID == null) {
            ErrorLogger.logError("checkCaDataValidV13. invalid. walletId of fw is null", "message", "WalletApiClient", "checkCaDataValidV13. invalid. walletId of fw is null", "SSIFramework_SDK")
            isSameKeystore = false
        } else {
            if (oldStoredWalletId != walletID) {
                ErrorLogger.logError("checkCaDataValidV13. invalid. wallet id is not same", "message", "WalletApiClient", "checkCaDataValidV13. invalid. wallet id is not same", "SSIFramework_SDK")
                isSameKeystore = false
            } else {
                InfoLogger.logInfo("checkCaDataValidV13. valid. wallet id is same", "message", "WalletApiClient", "checkCaDataValidV13. valid. wallet id is same", "SSIFramework_SDK")
            }
        }
        // Has no effect if the continuation was already cancelled by the CA app user id check.
        continuation.resume(isSameKeystore)
    }

    override fun onError(errorCode: Int, messages: String) {
        val logMessage = "checkCaDataValidV13. ${ErrorType.from(errorCode)} - $messages"
        ErrorLogger.logError(logMessage, "message", "WalletApiClient", logMessage, "SSIFramework_SDK")
        continuation.cancel(SsiException(errorCode, messages))
    }
}
