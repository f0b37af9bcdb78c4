/*
 * Handles a terminal failure of an IC scan request. It drops the pending entry first, then shows
 * an error dialog, and only inside the dialog's callback sends the reply to the endpoint. The
 * reply JSON is filled with the current session id and, for one specific pending id, one extra
 * field.
 */
package unnamed

import org.json.JSONObject

internal fun respondIcScanTerminalFail(executor: ScanActionExecutor, pendingId: String, endpoint: String, payload: String) {
    // The entry is removed before the dialog appears, yet pendingId is still passed on, because
    // fillResponse needs it to decide on the extra field.
    Current.accessor.removePending(pendingId)

    executor.showErrorDialog(
        StringDecoder.decodeStringH(
            byteArrayOf(),
            1242156628,
            272067770,
            390420012,
            false
        ),
    ) {
        // Nothing is sent until the executor invokes this callback, so the requester waits on the
        // dialog.
        sendResponse(executor, endpoint, payload, pendingId)
    }
}

private fun sendResponse(executor: ScanActionExecutor, endpoint: String, payload: String, pendingId: String) {
    executor.responder.send(endpoint, null, null, payload) {
        // The session id is read when the JSON is built, not when the failure occurred.
        fillResponse(pendingId, it)
    }
}

private fun fillResponse(pendingId: String, json: JSONObject) {
    json.putJsonValue(
        StringDecoder.decodeStringB(
            -1124150376,
            1446890563,
            -1540685350,
            608633316,
            byteArrayOf(),
            false,
        ),
        Current.accessor.getSessionId(),
    )
    // 요청 ID가 특정 값과 같을 때만 추가 항목을 기록합니다.
    if (pendingId == StringDecoder.decodeStringB(
            -1450635357,
            430166703,
            833596362,
            408880888,
            byteArrayOf(),
            false,
        )
    ) {
        // The value written is the same decoded string the id was just compared with, so it equals
        // pendingId.
        json.putJsonValue(
            StringDecoder.decodeStringF(
                1787977674,
                493938990,
                byteArrayOf(),
                1131546709,
                false,
            ),
            StringDecoder.decodeStringB(
                -1450635357,
                430166703,
                833596362,
                408880888,
                byteArrayOf(),
                false,
            ),
        )
    }
}
