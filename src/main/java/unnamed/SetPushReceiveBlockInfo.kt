/*
 * Turns a JSON push-block setting into a ShareRequest, hands it to the session's ShareUseCase,
 * then answers the callback.
 */
package unnamed

import org.json.JSONObject

suspend fun PushSettingsService.applyPushReceiveBlockInfo(pushInfo: JSONObject, callbackId: String) {
    val pushRequest: ShareRequest =
        if (getBoolean(pushInfo, StringDecoder.decode(byteArrayOf(), 958044278, 1229168710, false))) {
            // Both times are read from pushInfo under different keys with the same third argument.
            val start = ShareRecipient(
                getLocalTime(pushInfo, StringDecoder.decode(byteArrayOf(), -295059491, 1613092813, -1966767531, 2049188764, false), StringDecoder.decode(417430491, byteArrayOf(), 1544061839, 797974663, false)),
                getLocalTime(pushInfo, StringDecoder.decode(-826335927, byteArrayOf(), -1220204787, false), StringDecoder.decode(417430491, byteArrayOf(), 1544061839, 797974663, false))
            )
            ShareRequest.Enabled(start)
        } else {
            // A false flag yields Disabled, so no times are read.
            ShareRequest.Disabled
        }

    val shareUseCase: ShareUseCase = getSession().getShareUseCase()
    shareUseCase.handle(pushRequest)
    // The response is sent only after handle returns, so an exception from handle skips it.
    respond(callbackId)
}
