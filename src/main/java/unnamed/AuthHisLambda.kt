/*
 * Fetches the auth history and answers the callback: on success the fetched data is merged with
 * baseData and sent; on failure the error is sent with a localized default message.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import org.json.JSONObject

internal suspend fun VcActionExecutor.runAuthHisLambda(callbackId: String, baseData: JSONObject) {
    // fold runs exactly one branch, so each call sends one response to callbackId.
    executeGetAuthHis().fold(
        onSuccess = { authData -> responseSender.sendSuccess(callbackId, mergeAuthHis(authData, baseData)) },
        onFailure = { e ->
            responseSender.sendError(
                callbackId = callbackId,
                throwable = e,
                defaultMessage = responseSender.formatResource(
                    R.string.mobile_id_plugin_response_vc_action_executor_get_auth_his_failed
                )
            )
        }
    )
}
