/*
 * Handles a wallet-issue request given as JSON and answers it by callback id through the message
 * provider. If a request field matches a decoded value, it goes to handleExistingWallet. Otherwise
 * it reads the session snapshot, checks the handle and symbol values, and calls the issue-wallet
 * status requester. After a successful issue it refreshes the wallet, clears the snapshot and
 * fires the issued hook before replying. The two private helpers fill the reply JSON for success
 * and failure, and the result callback runs in the finally block with the bridged flag.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import org.json.JSONObject

/**
 * Suspends while the requester runs. The early returns after a failure reply still pass through
 * the finally block, so the result callback also runs on those paths.
 */
internal suspend fun WalletConnectionRequestHandler.requestIssueWallet(requestJson: JSONObject, callbackId: String) {
    var bridged = false
    try {
        // The handle, symbol and request values each fall back to the same decoded default when
        // null. This means the blank checks below always get a string, never null.
        val bal = Current.accessor.getHandleA() ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)
        val bal2 = Current.accessor.getHandleB() ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)
        val bal3 = StringDecoder.decodeStringG(-1941564389, byteArrayOf(), -387219589, -475276189, -2140887402, false)
        val bl = getTokenFetcher().get(bal3)
        val symbol: String = bl ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)
        val req = requestJson.optString(StringDecoder.decodeStringC(1212521207, 2076566355, -170364015, byteArrayOf(), -128492034, false))
        val req2 = StringDecoder.decodeStringA(1427719127, -2017495222, byteArrayOf(), false)
        // The ignore-case argument comes from a decoded number, so whether this match is
        // case-sensitive depends on that value. A match skips issuing entirely.
        if (!(req ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)).equals(req2, StringDecoder.decodeStringC(-1533661555, -423875676, 638572149, byteArrayOf(), 1683148709, false).toInt() > 0)) {
            val state = getSessionStore().getSessionSnapshot()
            val walletTokenHandle: String = state?.getWalletTokenHandle() ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)
            val hAuthTokenHandle: String = state?.getAuthToken()?.authTokenHandle ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)
            val txId: String = state?.getAuthToken()?.transactionId ?: StringDecoder.decodeStringA(-789935835, 344172714, ByteArray(0), false)
            // If the snapshot is missing or any value is blank, the code sends the missing-data
            // reply and makes no issue call.
            if (state == null || walletTokenHandle.isBlank() || hAuthTokenHandle.isBlank() || txId.isBlank() || bal.isBlank() || bal2.isBlank() || symbol.isBlank()) {
                getMessageProvider().sendResponse(callbackId, null, null, getMessageProvider().formatResource(R.string.mobile_id_plugin_response_wallet_action_executor_request_issue_wallet_missing_required_data, *arrayOfNulls<Any>(if (StringDecoder.decodeStringD(442554786, 840031343, byteArrayOf(44), 965566323, -1717763957, false).toInt() > 1) 1 else 0)), null)
                bridged = StringDecoder.decodeStringD(442554786, 840031343, byteArrayOf(44), 965566323, -1717763957, false).toInt() > 1
            } else {
                ObfuscatedLogger.debugFormatted("requestIssueWallet uses DID issue token snapshot. txId=" + txId + ", walletTokenHandleLength=" + walletTokenHandle.length + ", hAuthTokenLength=" + hAuthTokenHandle.length)
                val result = getIssueWalletStatusRequester().invoke(walletTokenHandle, bal, bal2, symbol, hAuthTokenHandle, txId, Current.accessor.isEnabledA())
                // A failed Result becomes a JSON failure reply through resolveFailure. A
                // successful result of false gets the plain failed-resource text instead.
                val error = result.exceptionOrNull()
                if (error != null) {
                    ObfuscatedLogger.debugFormatted("result :::: " + error)
                    getMessageProvider().sendJsonResponse(callbackId, null) { resolveFailure(error, it) }
                    return
                }
                if (!result.getOrThrow()) {
                    getMessageProvider().sendResponse(callbackId, null, null, getMessageProvider().formatResource(R.string.mobile_id_plugin_response_wallet_action_executor_request_issue_wallet_failed), null)
                    return
                }
                // The snapshot is cleared only after a true result, so both failure paths above
                // leave it in place.
                getWalletRefresher().refresh()
                getSessionStore().clearSessionSnapshot()
                getOnWalletIssued().invoke()
                getMessageProvider().sendJsonResponse(callbackId, null) { resolveSuccess(it) }
            }
        } else {
            handleExistingWallet(callbackId, requestJson)
        }
    } finally {
        // Always report completion to the result callback, also when the request fails
        getResultCallback().invoke(ConstantTable.invokeByCode(null, ConstantTable.stateKeyC, arrayOf<Any?>(bridged)) as Boolean)
    }
}

private fun WalletConnectionRequestHandler.resolveSuccess(resultJson: JSONObject) {
    resultJson.putSafe(getMessageProvider().getResultKey(), getMessageProvider().getSuccessMessage())
}

/**
 * Writes the fail message under the result key. It then adds an error text built from the
 * throwable, and finally one more decoded key and value pair.
 */
private fun WalletConnectionRequestHandler.resolveFailure(error: Throwable, resultJson: JSONObject) {
    resultJson.putSafe(getMessageProvider().getResultKey(), getMessageProvider().getFailMessage())
    resultJson.putSafe(StringDecoder.decodeStringE(-693645681, -1322374197, -304864997, -874141199, byteArrayOf(), false), ErrorMessages.buildMessage(error, null, StringDecoder.decodeStringC(-1533661555, -423875676, 638572149, byteArrayOf(), 1683148709, false).toInt() > 0, null))
    resultJson.putSafe(StringDecoder.decodeStringB(1814033600, byteArrayOf(), -409275126, false), StringDecoder.decodeStringC(-708175673, 1443764160, -1413769632, byteArrayOf(), 121912776, false))
}
