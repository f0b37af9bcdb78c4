/*
 * Wraps the address credential start and issue requests as suspending calls over a message-based
 * service connection. Each call builds a Message carrying an event id, the client reply-to
 * messenger and a RequestVCAddr payload, then passes it to runApi together with a callback that
 * holds the continuation, and keeps the cancel token that runApi returns. If the coroutine is
 * cancelled, onCancel sends a cancel message for the token's message id and prepares the pending
 * response for it. Replies that reach runCallback are handed to VcEventResultHandler.
 */
package com.samsung.android.ssiframework.sdk.internal

import android.os.Message
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestVCAddr
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo
import com.samsung.android.ssiframework.sdk.data.AddressVcIssueResult
import com.samsung.android.ssiframework.sdk.data.AddressVcStartResult
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.exception.SsiException
import com.samsung.android.ssiframework.sdk.internal.common.ApiClient
import com.samsung.android.ssiframework.sdk.internal.result.VcEventResultHandler
import kotlinx.coroutines.suspendCancellableCoroutine

class AddressVCClient(
    connectionHelper: ConnectionHelper
) : ApiClient(connectionHelper) {

    override fun getTag(): String {
        return "AddressVCClient"
    }

    /**
     * Returns the SsiException built from code and cause rather than throwing it.
     */
    fun getEnforceException(code: Int, cause: String): Throwable {
        return SsiException(code, cause)
    }

    /**
     * A handler is created for each incoming message and is not kept.
     */
    override fun runCallback(ssiMessage: SsiMessage) {
        VcEventResultHandler(ssiMessage, connectionHelper)
    }

    suspend fun startAddressVC(
        hAuthToken: String?,
        txId: String?,
        hWalletToken: String?,
        vcType: VcType,
        vcId: String
    ): AddressVcStartResult = suspendCancellableCoroutine { coroutine ->
        var cancelToken: ApiReceiver.ApiCancelToken? = null

        val callback = StartAddressVcCallback(coroutine, this)
        // The token is assigned before the cancellation handler is registered, so the handler can
        // read its message id.
        cancelToken = run {
            val message = Message.obtain().setEventId(SsiServiceEvent.EVENT_VC_ADDRESS_START.id)
                .setReplyTo(clientMessenger)
                .setPayload(RequestVCAddr(hAuthToken, txId, hWalletToken, vcType.id, vcId))

            runApi(message, callback)
        }

        coroutine.invokeOnCancellation {
            // A null token or message id makes onCancel only log.
            onCancel(SsiServiceEvent.EVENT_VC_ADDRESS_START, cancelToken?.messageId)
            cancelToken = null
        }
    }.also {
        // Runs only after the coroutine resumes with a value, so a failed or cancelled call is not
        // logged here.
        InfoLogger.logInfo("startAddressVC $vcType", "message", tag, "startAddressVC $vcType", "SSIFramework_SDK")
    }

    suspend fun issueAddressVC(
        hAuthToken: String?,
        txId: String?,
        hWalletToken: String?,
        vcType: VcType,
        vcId: String
    ): AddressVcIssueResult = suspendCancellableCoroutine { coroutine ->
        var cancelToken: ApiReceiver.ApiCancelToken? = null

        val callback = AddressVcIssueCallback(coroutine, this)
        // Same flow as startAddressVC, but with the issue event and AddressVcIssueCallback.
        cancelToken = run {
            val message = Message.obtain().setEventId(SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE.id)
                .setReplyTo(clientMessenger)
                .setPayload(RequestVCAddr(hAuthToken, txId, hWalletToken, vcType.id, vcId))

            runApi(message, callback)
        }

        coroutine.invokeOnCancellation {
            onCancel(SsiServiceEvent.EVENT_VC_ADDRESS_ISSUE, cancelToken?.messageId)
            cancelToken = null
        }
    }.also {
        // Logs the cmd field of the returned result.
        InfoLogger.logInfo("issueAddressVC ${it.cmd}", "message", tag, "issueAddressVC ${it.cmd}", "SSIFramework_SDK")
    }

    fun onCancel(svcReq: SsiServiceEvent, messageId: String?) {
        InfoLogger.logInfo("onCancel $svcReq", "message", tag, "onCancel $svcReq", "SSIFramework_SDK")
        // Without a message id there is no request to cancel, so nothing is sent.
        if(messageId != null) {
            Message.obtain().setEventId(svcReq.id)
                .setMessageId(messageId)
                .also { connectionHelper.sendCancelMessage(it) }

            // Called after the cancel message is sent, with true as the second argument.
            connectionHelper.prepareResponse(messageId, true)
        }
    }
}
