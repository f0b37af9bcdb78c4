package com.samsung.android.ssiframework.sdk

import android.os.Message
import android.os.Messenger
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setReplyTo

/**
 * Handle to a running fingerprint or face authentication, named by the message id of its request.
 */
class AuthSignal internal constructor(
    val authType: AuthType,
    private val connectionHelper: ConnectionHelper,
    val signalId: String,
    val appUserId: String,
    private val clientMessenger: Messenger
) {
    /**
     * Asks the service to stop the authentication and drops its pending callback. Returns whether
     * the cancel message was sent, which it is only while the request is still pending.
     */
    fun cancel(): Boolean {
        val event = if (authType == AuthType.FINGERPRINT_AUTH) SsiServiceEvent.EVENT_FINGERPRINT_AUTH else SsiServiceEvent.EVENT_FACE_AUTH
        val sent = Message.obtain().setEventId(event.id).setMessageId(signalId).setReplyTo(clientMessenger)
            .let { connectionHelper.sendCancelMessage(it) }
        connectionHelper.prepareResponse(signalId, true)
        return sent
    }
}
