/*
 * Answers a VC detail request in two stages: it first obtains a wallet token for WALLET_VC_DETAIL,
 * then fetches the detail for vcId with that token. A failure at either stage sends an error with
 * its own default message; a failed fetch also logs the error with vcId. On success, the result's
 * summary JSON is merged into a payload that already holds the result key and success message.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import org.json.JSONObject

internal suspend fun VcActionExecutor.runVcDetailLambda(callbackId: String, vcId: String) {
    // If this outer stage fails, no token exists, so fetchVcDetail is never called.
    executeGetVcDetail(WalletPurpose.WALLET_VC_DETAIL).fold(
        onSuccess = { walletToken ->
            fetchVcDetail(walletToken, vcId).fold(
                onSuccess = { result -> handleVcDetailSuccess(callbackId, vcId, result) },
                onFailure = { e ->
                    MobileIdLog.logError(e, "" + vcId)
                    responseSender.sendError(
                        callbackId = callbackId,
                        throwable = e,
                        defaultMessage = responseSender.formatResource(
                            R.string.mobile_id_plugin_response_vc_action_executor_get_vc_detail_failed_2
                        )
                    )
                }
            )
        },
        onFailure = { e ->
            responseSender.sendError(
                callbackId = callbackId,
                throwable = e,
                defaultMessage = responseSender.formatResource(
                    R.string.mobile_id_plugin_response_vc_action_executor_get_vc_detail_failed
                )
            )
        }
    )
}

// Sends the VC detail merged into the success payload; the result is always cleared afterwards.
private fun VcActionExecutor.handleVcDetailSuccess(
    callbackId: String,
    vcId: String,
    result: VcDetailResult
) {
    try {
        MobileIdLog.logInfo("" + vcId)
        val json = ErrorMessages.toSummaryJson(result)
        val data = JSONObject().apply {
            putStrings(responseSender.getResultKey(), responseSender.getSuccessMessage())
            // Summary keys are copied after putStrings, and JSONObject.put replaces existing
            // values, so a summary key with the same name overwrites the earlier entry.
            json.keys().forEach { key -> put(key, json.opt(key)) }
        }
        responseSender.sendSuccess(callbackId, data)
    } finally {
        result.clearSensitiveData()
    }
}
