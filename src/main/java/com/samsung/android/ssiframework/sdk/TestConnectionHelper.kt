/*
 * ConnectionHelper subclass whose send does nothing. runApi stamps each Message with a fresh
 * message id, the stored wallet id if there is one, the app user id and the app id, then registers
 * it through addApiCall. validateCheckAndSendMessage only queues valid messages in messages.
 * prepareResponse looks up the callback stored for a message id and can remove that entry.
 */
package com.samsung.android.ssiframework.sdk

import android.content.Context
import android.os.Message
import android.os.Process
import com.samsung.android.ssiframework.sdk.commonsdk.setCaAppId
import com.samsung.android.ssiframework.sdk.commonsdk.setCaAppUserId
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setWalletId
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.internal.dummy.DummyWallet24Status

class TestConnectionHelper(
    context: Context,
    val dummyWallet24Status: DummyWallet24Status,
    private val sharedPreference: SsiSdkSharedPreference
) : ConnectionHelper(context, sharedPreference) {

    companion object {
        private const val TAG = "TestConnectionHelper"
        /**
         * The id joins the current epoch milliseconds and the process uid, so millis 1234 and uid
         * 10123 give "1234_10123". Two calls in the same millisecond from one process produce the
         * same id.
         */
        private fun createMessageId(): String = "${System.currentTimeMillis()}_${Process.myUid()}"
    }

    init {
        // the message is built but not logged
        val log = "init $context"
    }

    @Synchronized
    override fun prepareResponse(msgId: String?, isDequeue: Boolean): ContinuationCallback? {
        var tmpKey = ""
        for((key, _) in apiCalls) {
            tmpKey = "$tmpKey[$key] "
        }
        // the message is built but not logged
        val sizeLog = "size: ${apiCalls.size} $tmpKey"

        // The entry is read before any removal, so its callback is still returned when isDequeue
        // removes it.
        val apiCall = apiCalls[msgId]
        if (isDequeue) {
            // remove returns the removed ApiCall or null, and that is the value this log line
            // prints.
            val removedLog = "apiCalls removed ${apiCalls.remove(msgId)}"
            InfoLogger.logInfo(removedLog, "message", TAG, removedLog, "SSIFramework_SDK")
            // In this class send() is the empty override, so dequeuing starts no further dispatch
            // here.
            send()
        }
        val apiCallback = apiCall?.apiCallback
        val existLog = "apiCallback exist: ${apiCallback != null}"
        InfoLogger.logInfo(existLog, "message", TAG, existLog, "SSIFramework_SDK")
        return apiCallback
    }

    @Synchronized
    override fun runApi(msg: Message, apiCallback: ContinuationCallback): String {
        val msgId = createMessageId() //generate unique message ID here and store it with apiCallback
        // A wallet id is written only when getStoredWalletId returns one.
        getStoredWalletId()?.let {
            msg.setWalletId(it)
        }

        msg.setMessageId(msgId).setCaAppUserId(getAppUserId()).setCaAppId(getAppId())
        addApiCall(msg, apiCallback)
        return msgId
    }

    override fun validateCheckAndSendMessage(msg: Message): Boolean {
        // An invalid message returns false and is never added to messages.
        if (!validateApiCall(msg)) return false
        messages.add(msg)
        return true
    }

    @Synchronized
    override fun send() {

    }

}
