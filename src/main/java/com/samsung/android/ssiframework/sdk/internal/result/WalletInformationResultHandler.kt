/*
 * Works in its constructor to answer a wallet information request. It reads a
 * ResponseWalletInformation from the message bundle and, by verdict, delivers either a
 * WalletInformation or an error to the callback that ConnectionHelper returns for the message id.
 * The delivered WalletInformation copies the response's wallet fields and adds the app id from
 * ConnectionHelper.
 */
package com.samsung.android.ssiframework.sdk.internal.result

import android.os.Build
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.response.ResponseWalletInformation
import com.samsung.android.ssiframework.sdk.data.WalletInformation
import com.samsung.android.ssiframework.sdk.exception.ErrorType
import com.samsung.android.ssiframework.sdk.exception.SsiException

class WalletInformationResultHandler(ssiMessage: SsiMessage, connectionHelper: ConnectionHelper) {
    init {
        val bundle = ssiMessage.bundleData
        // A missing bundle is reported as ERROR_RESULT_DATA_EMPTY, and the callback lookup asks
        // for dequeue with true.
        if (bundle == null) {
            val apiCallback = connectionHelper.prepareResponse(ssiMessage.messageId, true)
            apiCallback?.deliverError(ErrorType.ERROR_RESULT_DATA_EMPTY.id, "result data is null")
        } else {
            // API 33 (TIRAMISU) and later use the typed getParcelable; older versions use the
            // untyped form under the same key.
            val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("TAG_PARCELABLE", ResponseWalletInformation::class.java)

            } else {
                bundle.getParcelable<ResponseWalletInformation>("TAG_PARCELABLE")
            }
            response.also {
                val walletInformation = it?.walletInformation
                // A missing response is read as verdict 0, so whatever Verdict.from maps 0 to
                // picks the branch. Verdicts other than SUCCESS and FAIL deliver nothing.
                when (Verdict.from(it?.verdict ?: 0)) {
                    Verdict.SUCCESS -> {
                        // A SUCCESS without wallet data throws SsiException out of the constructor
                        // before any callback is looked up.
                        walletInformation ?: throw SsiException(ErrorType.ERROR_RESULT_DATA_EMPTY)
                        val walletInfo = WalletInformation(
                            walletInformation.walletAuthNo,
                            walletInformation.walletId,
                            walletInformation.signedWalletId,
                            walletInformation.sakCert,
                            connectionHelper.getAppId()
                        )
                        val apiCallback = connectionHelper.prepareResponse(ssiMessage.messageId, Verdict.SUCCESS.isDequeue)
                        // Only the length of the text form is logged, not its content.
                        val sizeMessage = "walletInfo size: ${walletInfo.toString().length}"
                        InfoLogger.logInfo(sizeMessage, "message", "EventWalletInformationResultHandler", sizeMessage, "SSIFramework_SDK")

                        val s = "apiCallback ${ssiMessage.messageId} ${apiCallback != null}"
                        InfoLogger.logInfo(s, "message", "EventWalletInformationResultHandler", s, "SSIFramework_SDK")
                        apiCallback?.deliverResult(walletInfo)
                    }

                    Verdict.FAIL -> {
                        val apiCallback = connectionHelper.prepareResponse(
                            ssiMessage.messageId, Verdict.FAIL.isDequeue
                        )
                        // A missing response or fail code is delivered as code 0.
                        apiCallback?.deliverError(it?.failCode ?: 0, it?.failCause)
                    }

                    else -> {}
                }
            }
        }
    }
}
