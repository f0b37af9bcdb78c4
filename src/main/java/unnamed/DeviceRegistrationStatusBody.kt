/*
 * Reports a wallet connection's device registration status back to the caller, keyed by request
 * id. It reads the auth token handle and transaction id from the CA registrar's saved state, and
 * the API URL from ConfigHolder. If either token field is empty it replies with a plain success,
 * and if the URL is missing it replies with an error. Otherwise it queries the status through the
 * handler's requester. A non-blank transaction id gives a JSON body built by buildStatusJson, a
 * blank one gives an error response, and a thrown failure gives an exception response.
 */
package unnamed

import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.DeviceRegistrationStatus
import org.json.JSONObject

 suspend fun getDeviceRegistrationStatusBody(
    handler: WalletConnectionRequestHandler,
    requestId: String,
    ) {
        val registrationStatus = handler.caRegistrar.getRegistrationState()
        // When there is no registration state or auth token, each field falls back to a decoded
        // default string rather than null, so the checks below work on a non-null String.
        val authTokenHandle = registrationStatus?.authToken()?.authTokenHandle ?: StringDecoder.decodeStringB(ByteArray(0), -1403128631, -1305085186, false)
        val transactionId = registrationStatus?.authToken()?.transactionId ?: StringDecoder.decodeStringB(ByteArray(0), -1403128631, -1305085186, false)
        val apiUrl = ConfigHolder.accessor.read()

        // Every branch sends exactly one response, and each early return stops a second response
        // from following.
        if (authTokenHandle.isEmpty() || transactionId.isEmpty()) {
            handler.responseSender.sendSuccess(
                requestId = requestId
            )
            return
        }

        if (apiUrl == null) {
            handler.responseSender.sendError(
                requestId = requestId,
                errorMessage = handler.responseSender.formatResource(
                    R.string.mobile_id_plugin_response_wallet_action_executor_get_device_registration_status_missing_required_data
                )
            )
            return
        }

        handler.deviceRegistrationRequester(authTokenHandle, transactionId, apiUrl).fold(
            onSuccess = { status ->
                ObfuscatedLogger.debugFormatted("result ::: $status")
                if (status.transactionId.isNotBlank()) {
                    handler.responseSender.sendWithBody(
                        requestId = requestId,
                        bodyBuilder = { json -> buildStatusJson(handler, status, json) }
                    )
                } else {
                    // The request itself succeeded, but a blank transaction id is still reported
                    // as an error. A null result code or message is replaced by a decoded default
                    // code or the localized failure text.
                    handler.responseSender.sendError(
                        requestId = requestId,
                        error = status.resultCode ?: StringDecoder.decodeStringA(702397529, -214950990, ByteArray(0), false),
                        errorMessage = status.resultMessage ?: handler.responseSender.formatResource(
                            R.string.mobile_id_plugin_response_wallet_action_executor_get_device_registration_status_failed)
                    )
                }
            },
            onFailure = { e ->
                ObfuscatedLogger.debugFormatted("result ::: $e")
                handler.responseSender.sendException(
                    requestId = requestId,
                    throwable = e,
                    error = handler.responseSender.formatResource(
                        R.string.mobile_id_plugin_response_wallet_action_executor_get_device_registration_status_failed
                    )
                )
            }
        )
}

/**
 * Writes the success marker under the result key, then the result code, the device info object and
 * the result message. The cast of requestTarget.context to String throws ClassCastException if the
 * context is any other type.
 */
private fun buildStatusJson(handler: WalletConnectionRequestHandler, status: DeviceRegistrationStatus, json: JSONObject) {
        json.putField(
            key = handler.responseSender.getResultKey(),
            value = handler.responseSender.getSuccessMessage()
        )

        json.putField(key = StringDecoder.decodeStringF(ByteArray(0), -497474176, 2509078, -1159530022, 1569486641, false), value = status.resultCode)
        json.put(StringDecoder.decodeStringD(ByteArray(0), -1777402160, -721863208, -1185647848, false), ErrorMessages.buildDeviceInfoJson(status.registeredDeviceInfo, handler.requestTarget.context as String))
        json.putField(key = StringDecoder.decodeStringA(361473149, 1635564224, ByteArray(0), false), value = status.resultMessage)
    }
