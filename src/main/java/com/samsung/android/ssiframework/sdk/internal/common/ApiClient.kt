/*
 * Base for service clients that send requests through a ConnectionHelper and handle replies on one
 * background thread shared by every client. runApi passes a request and its callback to the helper
 * and returns the message id. Replies arrive on clientMessenger, where a common error goes to that
 * id's callback and any other reply goes to the subclass's runCallback.
 * runApiWithCancellationHandling wraps this in a suspending call and sends a cancel for the same
 * id if the coroutine is cancelled.
 */
package com.samsung.android.ssiframework.sdk.internal.common

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import com.samsung.android.ssiframework.sdk.ConnectionHelper
import com.samsung.android.ssiframework.sdk.InfoLogger
import com.samsung.android.ssiframework.sdk.TestConnectionHelper
import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.getCommonErrorResponse
import com.samsung.android.ssiframework.sdk.commonsdk.setEventId
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setPayload
import com.samsung.android.ssiframework.sdk.internal.dummy.DummyResponsePayloadCreator
import com.samsung.android.ssiframework.sdk.utils.ExceptionReporter
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

internal abstract class ApiClient constructor(
    val connectionHelper: ConnectionHelper
) {
    /**
     * Messages sent to this messenger run on responseThread through the reply path below.
     */
    val clientMessenger = Messenger(createHandler())

    abstract fun getTag(): String

    @Synchronized
    private fun createHandler(): Handler {
        return Handler(responseThread.looper) { msg ->
            val message = SsiMessage.of(msg)

            // Reports the reply together with the time elapsed since the helper recorded its
            // message id.
            ExceptionReporter.report(message, connectionHelper.elapsedSince(message.messageId))

            // Debug trace; the text is built but not emitted
            if (getTag() != "disabled") {
                val tag = getTag()
                val trace = "runCallback $message"
            }
            // A common error response goes to the callback the helper returns for this message id,
            // if there is one, and runCallback is skipped.
            message.bundleData.getCommonErrorResponse()?.let { error ->
                connectionHelper.prepareResponse(message.messageId)
                    ?.deliverError(error.errorType, error.errorMsg)
            } ?: kotlin.run {
                runCallback(message)
            }
            // Compares the exact class, so only TestConnectionHelper itself skips the unbind job
            // after each reply.
            if (connectionHelper.javaClass != TestConnectionHelper::class.java) {
                connectionHelper.runUnBindJob()
            }
            true
        }
    }

    abstract fun runCallback(message: SsiMessage)

    fun onCancel(ssiServiceEvent: SsiServiceEvent, messageId: String?) {
        val logMessage = "onCancel $ssiServiceEvent"
        InfoLogger.logInfo(logMessage, "message", "ApiClient", logMessage, "SSIFramework_SDK")
        // With a null id, nothing is sent or prepared.
        messageId?.let { messageId ->
            Message.obtain()
                .setEventId(ssiServiceEvent.id)
                .setMessageId(messageId)
                .let { connectionHelper.sendCancelMessage(it) }
            connectionHelper.prepareResponse(messageId, true)
        }
    }

    fun runApi(request: Message, apiCallback: ContinuationCallback): String {
        // Debug trace; the text is built but not emitted
        if (getTag() != "disabled") {
            val tag = getTag()
            val trace = "runApi ${SsiMessage.of(request)}"
        }
        // The helper returns the id it assigned to this request, which is needed later to cancel
        // it.
        val messageId = connectionHelper.runApi(request, apiCallback)
        // The test helper answers locally with a dummy payload
        if (connectionHelper.javaClass == TestConnectionHelper::class.java) {
            val dummy = DummyResponsePayloadCreator((connectionHelper as TestConnectionHelper).dummyWallet24Status)
            // The dummy payload overwrites the request's own payload, and the request is then
            // handled as its own reply. This happens synchronously on the calling thread instead
            // of responseThread, and no unbind job runs.
            request.setPayload(dummy.createPayload(SsiMessage.of(request)).payload)
            SsiMessage.of(request).let { msg ->
                msg.bundleData.getCommonErrorResponse()?.let { error ->
                    connectionHelper.prepareResponse(messageId)?.deliverError(error.errorType, error.errorMsg)
                } ?: kotlin.run {
                    runCallback(msg)
                }
            }
        }
        return messageId
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runApiWithCancellationHandling(
        request: Message,
        transform: (Any) -> T,
        cancelEvent: SsiServiceEvent
    ): T {
        // Held in a ref so that CancelHandler reads the id that runApi assigns.
        val messageId = Ref.ObjectRef<String?>()
        return suspendCancellableCoroutine { continuation ->
            val apiCallback: ApiResultCallback<Any, T> =
                ApiResultCallback(continuation as CancellableContinuation<T?>, this, transform)
            messageId.element = runApi(request, apiCallback)
            // Registered after runApi, so the id is already set when the handler runs. If the
            // coroutine was already cancelled by then, the handler is called at once.
            continuation.invokeOnCancellation(
                CancelHandler(
                    this,
                    cancelEvent,
                    messageId
                )
            )
        }
    }

    companion object {
        /**
         * Started once when the class loads and shared by all ApiClient instances, so replies for
         * every client are processed one at a time.
         */
        private val responseThread = HandlerThread("SsiTransactionResponseWorkThread").apply { start() }
    }
}
