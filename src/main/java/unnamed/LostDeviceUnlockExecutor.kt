/*
 * Runs the lost-device unlock flow for one request: fetch an auth token, send the unlock request
 * with that token's handle and transaction id, then report the outcome under the request id.
 * Success reports the result as JSON plus a success code, and each failure reports an error with
 * its own resource text.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

internal suspend fun LostDeviceUnlockExecutor.requestLostDeviceUnlock(requestId: String) {
    try {
        // Obtain an auth token first; the unlock request needs its handle and transaction id
        val authResult = authService().requestAuthToken(
            WalletPurpose.VC_UPDATE_OR_STATUS_CHANGE,
            GovernmentMobileIdServerPurpose.VC_UPDATE_OR_STATUS_CHANGE
        ).getOrElse { error ->
            reporter().reportError(
                requestId,
                error,
                reporter().formattedResourceText(R.string.mobile_id_plugin_response_vc_action_executor_request_lost_device_unlock_failed_2)
            )
            // Stops here so no unlock is attempted without a token; the finally block still runs.
            return
        }

        requestUnlock(authResult.tokenInfo.authTokenHandle, authResult.tokenInfo.transactionId).fold(
            onSuccess = { result: LostDeviceUnlockResult ->
                reporter().reportSuccess(
                    requestId,
                    JSONObject(Json.encodeToString(result)).apply {
                        // Added after serialization so the success code sits beside the result's
                        // fields in one object.
                        put(reporter().successCodeKey(), reporter().successCode())
                    }
                )
            },
            onFailure = { error ->
                reporter().reportError(
                    requestId,
                    error,
                    reporter().resourceText(R.string.mobile_id_plugin_response_vc_action_executor_request_lost_device_unlock_failed)
                )
            }
        )
    } finally {
        // Runs on every exit path, including the early return and thrown exceptions.
        callback(false)
    }
}
