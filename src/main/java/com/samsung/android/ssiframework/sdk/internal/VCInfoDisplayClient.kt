/*
 * Sends VC list and VC detail requests to the SSI service and suspends until the reply arrives.
 * Each request builds a Message with the event id, the client's reply messenger and a payload. It
 * passes that Message to runApi together with a callback that resumes the continuation. It then
 * installs a cancel handler keyed by the request key runApi returns. Cancelling the coroutine
 * leads to onCancel, which sends a cancel message to the service. Incoming replies go through
 * runCallback to VcEventResultHandler.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.annotation.SuppressLint
import android.os.Message
import android.util.Log
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVCDetail
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVCList
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient
import com.samsung.android.ssiframework.sdk.internal.result.VcEventResultHandler
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

internal class VCInfoDisplayClient(connectionHelper: ConnectionHelper) : ApiClient(connectionHelper) {

    override val tag = "VCInfoDisplayClient"

    /**
     * Each incoming message gets a new VcEventResultHandler, which is given the connection helper.
     */
    override fun runCallback(ssiMessage: SsiMessage) {
        VcEventResultHandler(ssiMessage, connectionHelper)
    }

    // SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14 , SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14
    @SuppressLint("NewApi")
    suspend fun getVcList(
        hWalletToken: String,
        includeAllVcs: Boolean,
        needToUpdateAllVcStatus: Boolean
    ): String = suspendCancellableCoroutine { continuation ->
        val callback = VcInfoListCallback(continuation, this)

        // includeAllVcs only chooses between the all-VC and valid-VC events; the payload is the
        // same for both.
        val eventID =
            if (includeAllVcs) SsiServiceEvent.EVENT_GET_ALL_VC_LIST_V14 else SsiServiceEvent.EVENT_GET_VALID_VC_LIST_V14

        val data = RequestVCList(hWalletToken, needToUpdateAllVcStatus)
        val request = Message.obtain()
            .setEventId(eventID.id)
            .setReplyTo(clientMessenger)
            .setPayload(data)
        // The returned key is later sent as the message id of the cancel message for this request.
        val reqKey = runApi(request, callback)

        // Registered after runApi so the handler can pass the request key to onCancel.
        continuation.invokeOnCancellation(VcInfoCancelHandler(this, eventID.id, reqKey))
    }.also {
        // Logs the returned list text once the coroutine resumes; it is not reached when the
        // request is cancelled or fails.
        InfoLogger.logInfo("getVcList $it", "message", "VCInfoDisplayClient", "getVcList $it", "SSIFramework_SDK")
    }

    suspend fun getVcDetailNoPaddingV15(
        hWalletToken: String,
        vcId: String,
        pubKeyBase58: String
    ): String {
        // Both detail variants delegate to requestVcDetail and differ only in the event id they
        // send.
        return requestVcDetail(SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15, hWalletToken, vcId, pubKeyBase58)
    }

    suspend fun getVcDetailOaepV15(
        hWalletToken: String,
        vcId: String,
        pubKeyBase58: String
    ): String {
        return requestVcDetail(SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15, hWalletToken, vcId, pubKeyBase58)
    }

    // SsiServiceEvent.EVENT_GET_VC_DETAIL_NO_PADDING_V15 , SsiServiceEvent.EVENT_GET_VC_DETAIL_OAEP_V15
    @SuppressLint("NewApi")
    private suspend fun requestVcDetail(
        requestEvent: SsiServiceEvent,
        hWalletToken: String,
        id: String,
        walletAuthReqPubKeyBase58: String
    ): String = suspendCancellableCoroutine { continuation ->
        val callback = VcDetailCallback(continuation, this, requestEvent)

        val data = RequestVCDetail(hWalletToken, id, walletAuthReqPubKeyBase58)
        val request = Message.obtain()
            .setEventId(requestEvent.id)
            .setReplyTo(clientMessenger)
            .setPayload(data)

        val reqKey = runApi(request, callback)

        // Unlike getVcList, this cancel handler receives the SsiServiceEvent itself rather than
        // its id.
        continuation.invokeOnCancellation(CancelVcDetailHandler(this, requestEvent, reqKey))
    }

    /**
     * A null reqKey sends nothing. Otherwise the service gets a cancel message with the same event
     * id and request key, and prepareResponse is called with that key and true.
     */
    internal fun onCancel(eventId: SsiServiceEvent, reqKey: String?) {
        InfoLogger.logInfo("onCancel $eventId", "message", "VCInfoDisplayClient", "onCancel $eventId", "SSIFramework_SDK")
        reqKey?.let {
            connectionHelper.sendCancelMessage(Message.obtain().setEventId(eventId.id).setMessageId(it))
            connectionHelper.prepareResponse(it, true)
        }
    }

    /**
     * Every error code maps to an SsiException carrying the given code and message.
     */
    internal fun getEnforceException(errorCode: Int, errorMsg: String): Throwable {
        return when (errorCode) {
            else -> SsiException(errorCode, errorMsg)
        }
    }

    /**
     * Logs only the top-level key names, not their values; invalid JSON is caught and not
     * rethrown.
     */
    internal fun logJsonKeys(jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)
            val keysIterator = jsonObject.keys()

            while (keysIterator.hasNext()) {
                Log.i("SSIFramework_SDK", LogMessageFormatter.format(tag, "Key: ${keysIterator.next()}"))
            }
        } catch (e: Exception) {
            // Handle invalid JSON gracefully
            LogMessageFormatter.format(tag,"Invalid JSON format", e)
        }
    }
}
