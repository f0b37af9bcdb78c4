/*
 * Manages one bound connection to the framework service and funnels every request through it. A
 * caller's message is stamped with a fresh message id and stored app, user, wallet and process
 * details, registered in apiCalls with its callback and request time, then queued in messages;
 * send() flushes that queue through the Messenger whenever one is set. Responses are matched back
 * by message id in prepareResponse, which removes the entry and flushes the queue again.
 * bindService, scheduleBindTimer and resetBindTimer share bindTimerTask and bindCounter under the
 * instance lock, while clear() drops the Messenger, optionally the pending calls, and the retry
 * timer.
 */
package com.samsung.android.ssiframework.sdk

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.DeadObjectException
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.os.SystemClock
import android.util.Log

import com.samsung.android.ssiframework.sdk.commonsdk.SsiMessage
import com.samsung.android.ssiframework.sdk.commonsdk.SsiServiceEvent
import com.samsung.android.ssiframework.sdk.commonsdk.setCaAppId
import com.samsung.android.ssiframework.sdk.commonsdk.setCaAppUserId
import com.samsung.android.ssiframework.sdk.commonsdk.setIsCancel
import com.samsung.android.ssiframework.sdk.commonsdk.setMessageId
import com.samsung.android.ssiframework.sdk.commonsdk.setPid
import com.samsung.android.ssiframework.sdk.commonsdk.setWalletId
import com.samsung.android.ssiframework.sdk.internal.SsiSdkSharedPreference
import com.samsung.android.ssiframework.sdk.internal.common.ApiCall
import com.samsung.android.ssiframework.sdk.internal.common.ContinuationCallback
import com.samsung.android.ssiframework.sdk.utils.ExceptionReporter
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter

import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Helper class responsible for managing connection, communication,
 * and lifecycle for the SSI Framework service.
 *
 * This class handles:
 *   1. Binding and unbinding to SSI Service
 *   2. Sending messages to the service
 *   3. API call mapping and lifecycle
 *   4. Retry logic and timeout control
 *   5. Unbind job scheduling
 *   6. Error propagation to app
 */
open class ConnectionHelper(
    /** Application context */
    val context: Context,

    /**
     * Shared preference manager
     * Stores app credentials and wallet id
     */
    private val sharedPreference: SsiSdkSharedPreference
) {

    companion object {
        private const val TAG = "ConnectionHelper"

        /**
         * Maximum bind retry count
         */
        private const val BIND_COUNTER_MAX = 3

        /**
         * Timeout interval for bind retry
         * milliseconds
         */
        private const val BIND_TIMEOUT = 3000L

        /**
         * Unbind timeout
         * milliseconds
         */
        private const val UNBIND_TIMEOUT = 5 * 60 * 1000L
    }

    /** Stores registered API callbacks for each message */
    val apiCalls = ApiCallMap()

    /** Queue used to send messages to service */
    val messages: BlockingQueue<Message> = LinkedBlockingQueue()

    /** Connection listener for service bind state */
    private val connection: ServiceConnection = ConnectionServiceListener(this)

    /** Messenger used for communication with service */
    var messenger: Messenger? = null

    /** Controls debug logging */
    private var debugOn = true

    /** Timer used for retry binding */
    private var bindTimerTask: TimerTask? = null

    /** Tracks number of bind retry attempts */
    var bindCounter = 0

    /** Coroutine job used for auto unbind */
    private var unBindJob: Job? = null

    /**
     * Binding starts as soon as the helper is constructed, so a new instance may already be
     * connecting before its first request.
     */
    init {
        bindService()
    }

    /**
     * Gets stored application id from shared preference
     */
    fun getAppId() = sharedPreference.getAppId()

    /**
     * Gets application user id from shared preference
     */
    fun getAppUserId() = sharedPreference.getAppUserId(context)

    /**
     * Returns stored wallet id
     */
    fun getStoredWalletId() = sharedPreference.getWalletId()

    /**
     * Binds application to SSI Service.
     *
     * Process:
     * 1. Check if bind already in progress
     * 2. Check if already bound successfully
     * 3. Verify service exists
     * 4. Bind service
     * 5. Start retry timer
     */
    fun bindService(): Boolean {
        // Serialized on the instance, the same lock used by the @Synchronized methods, so two
        // threads cannot both pass the checks below and bind twice.
        synchronized(this) {
            val apiVersion = Build.VERSION.SDK_INT
            // Binding is only attempted on API level 34 or later; on older devices the else branch
            // drops every pending call and returns false.
            if (apiVersion >= 34) {

                // Prevent duplicate bind attempts
                if (bindTimerTask != null) {
                    InfoLogger.logInfo(
                        "bindService already in progress...",
                        "message",
                        TAG,
                        "bindService already in progress...",
                        "SSIFramework_SDK"
                    )
                    // A scheduled retry task means a bind is already under way, so it reports
                    // success without binding again.
                    return true
                }

                // If binder already exists bind is successful
                if (messenger?.binder != null) {
                    InfoLogger.logInfo(
                        "bindService already succeeded!",
                        "message",
                        TAG,
                        "bindService already succeeded!",
                        "SSIFramework_SDK"
                    )
                    // A non-null binder on the Messenger counts as connected; no liveness check is
                    // made here.
                    return true
                }

                val intent = getServiceIntent()

                // Check if service exists in device
                if (!requireService(intent)) {
                    ErrorLogger.logError(
                        "service not found",
                        "message",
                        TAG,
                        "service not found",
                        "SSIFramework_SDK"
                    )
                    // Pending calls are discarded without their callbacks receiving an error,
                    // because no service exists to answer them.
                    apiCalls.clear()
                    return false
                }

                // Bind to SSIFrameworkService
                val result =
                    context.bindService(intent, connection, Context.BIND_AUTO_CREATE)

                val bindLog = "bind $result"
                InfoLogger.logInfo(bindLog, "message", TAG, bindLog, "SSIFramework_SDK")

                // The retry timer is started whether or not bindService returned true, and it
                // raises bindCounter by one.
                scheduleBindTimer()

                return result
            } else {
                val notAllowedLog = "not allowed in $apiVersion"
                InfoLogger.logInfo(
                    notAllowedLog,
                    "message",
                    TAG,
                    notAllowedLog,
                    "SSIFramework_SDK"
                )
                apiCalls.clear()
                return false
            }
        }
    }

    /**
     * Binds service if it is not bound yet
     */
    private fun checkIfServiceBind() {
        // Only a missing binder triggers a bind; a Messenger whose binder has died is not detected
        // here and is handled when send() hits a DeadObjectException.
        if (messenger?.binder == null) {
            bindService()
        }
    }

    /**
     * Clears connection if no pending API calls exist
     */
    private fun clearIfNoApiCallExists() {
        if (debugOn) {
            val sizeLog = "apiCalls size: ${apiCalls.size}"
            InfoLogger.logInfo(
                sizeLog,
                "message",
                TAG,
                sizeLog,
                "SSIFramework_SDK"
            )
        }

        // The connection is torn down only when no request is awaiting a reply, so in-flight calls
        // keep the binding alive.
        if (apiCalls.isEmpty()) {
            clear()
        }
    }

    /**
     * Creates explicit intent to bind with SSI Framework Service
     */
    private fun getServiceIntent(): Intent {
        return Intent().apply {
            action = "com.samsung.android.ssiframework.SSI_SERVICE"
            setClassName(
                "com.samsung.android.ssiframework",
                "com.samsung.android.ssiframework.SsiFrameworkService"
            )
            // Outside an incoming binder transaction getCallingUid returns this process's own uid,
            // so the extra normally carries the app's uid.
            putExtra("callingUid", Binder.getCallingUid())
        }
    }

    /**
     * Checks if target service exists in device
     */
    private fun requireService(serviceIntent: Intent): Boolean {
        // TIRAMISU introduced the ResolveInfoFlags overload; older levels use the plain int-flag
        // overload with the same zero flags.
        val lists = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentServices(
                serviceIntent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            context.packageManager.queryIntentServices(serviceIntent, 0)
        }

        // An empty result means no installed package resolves the explicit component, which
        // bindService treats as service not found.
        return lists.isNotEmpty()
    }

    /**
     * Resets bind retry timer
     */
    @Synchronized
    fun resetBindTimer(resetCounter: Boolean) {
        try {
            // Cancelling stops a pending retry from firing; nulling the field is what lets the
            // next bindService call proceed past its in-progress check.
            if (bindTimerTask != null) {
                bindTimerTask?.cancel()
                bindTimerTask = null
            }

            // clear() passes false, so the retry count survives a teardown and only callers that
            // reset it explicitly start counting from zero.
            if (resetCounter) {
                bindCounter = 0
            }
        } catch (e: Exception) {
            val exceptionLog = "Exception in resetBindTimer : ${e.message}"
            ErrorLogger.logError(
                exceptionLog,
                "message",
                TAG,
                exceptionLog,
                "SSIFramework_SDK"
            )
        }
    }

    /**
     * Creates unique message id
     */
    private fun createMessageId(): String {
        // Yields a random UUID joined to the app uid, for example a uid of 10234 gives an id
        // ending in _10234, so ids stay distinct across calls and apps.
        return UUID.randomUUID().toString() + "_" + Process.myUid()
    }

    /**
     * Schedules bind retry timer
     */
    private fun scheduleBindTimer() {
        synchronized(this) {
            try {
                // The counter is raised before scheduling, so after the first bind attempt
                // bindCounter is 1 while its retry task waits.
                bindCounter++
                bindTimerTask = BindRetryTimerTask(this)
                // Each call creates its own Timer and runs BindRetryTimerTask after BIND_TIMEOUT,
                // 3000 ms.
                Timer().schedule(bindTimerTask, BIND_TIMEOUT)
            } catch (e: Exception) {
                val exceptionLog = "Exception in scheduleBindTimer : ${e.message}"
                ErrorLogger.logError(
                    exceptionLog,
                    "message",
                    TAG,
                    exceptionLog,
                    "SSIFramework_SDK"
                )
            }
        }
    }

    /**
     * Sends error to app and cleans all API calls
     */
    fun sendErrorToApp(code: Int, cause: String? = null) {
        // With nothing pending there is no one to notify, and the connection is then left as it
        // is.
        if (apiCalls.isEmpty()) return

        val errorLog = "sendErrorToApp: code=$code, cause=$cause"
        InfoLogger.logInfo(
            errorLog,
            "message",
            TAG,
            errorLog,
            "SSIFramework_SDK"
        )

        // Every pending request gets its event reported with the failure code and then its
        // callback receives the same code and cause.
        for (entry in apiCalls.entries) {
            val msg = SsiMessage.of(entry.value.message)

            ExceptionReporter.report(
                SsiServiceEvent.from(msg.eventId),
                msg.messageId,
                code
            )

            entry.value.apiCallback.deliverError(code, cause)
        }

        // After all callbacks are told, the connection, queue and pending map are emptied so no
        // reply can reach them twice.
        clear()
    }

    /**
     * Unbind service if no pending API calls exist
     */
    fun unbindIfNoApiCallExists() {
        // Requires both a live binder and no pending calls; clearIfNoApiCallExists then checks
        // emptiness again before clearing.
        if (messenger?.binder?.isBinderAlive == true && apiCalls.isEmpty()) {
            ErrorLogger.logError(
                "Call clearIfNoApiCallExists",
                "message",
                TAG,
                "Call clearIfNoApiCallExists",
                "SSIFramework_SDK"
            )
            clearIfNoApiCallExists()
        }
    }

    /**
     * Clears connection and API calls
     */
    @Synchronized
    fun clear(keepApiCall: Boolean = false) {
        // unbindService is called only while a binder is present, which avoids unbinding a
        // connection that never completed.
        if (messenger?.binder != null) {
            ErrorLogger.logError("unbindService", "message", TAG, "unbindService", "SSIFramework_SDK")
            try {
                context.unbindService(connection)
            } catch (ex: Exception) {
                // service already unbound, context may be gone
                LogMessageFormatter.logException(TAG, "Service already unbound or context gone", ex)
            }
        }

        // The Messenger is dropped in every case, so later send() calls keep messages queued until
        // a new connection sets it again.
        messenger = null

        // With keepApiCall true, as after a dead binder, queued messages and pending calls survive
        // so they can be resent once rebound.
        if (!keepApiCall) {
            messages.clear()
            Log.i("SSIFramework_SDK", LogMessageFormatter.format(TAG, "apiCalls clear"))
            apiCalls.clear()
        }

        // Cancels any retry timer but keeps bindCounter.
        resetBindTimer(false)
    }

    /**
     * Returns elapsed time since API request
     */
    fun elapsedSince(msgId: String?): Long {
        // Returns -1 for a null or unknown id; otherwise milliseconds since the request, e.g.
        // requested at 5000 and now 7500 gives 2500.
        if (msgId == null) return -1
        val apiCall = apiCalls.get(msgId)
        return if (apiCall != null) {
            SystemClock.elapsedRealtime() - apiCall.requestedAt
        } else -1
    }

    /**
     * Removes app user id
     */
    fun removeAppUserId() {
        sharedPreference.removeAppUserId()
    }

    /**
     * Gets ApiCallback corresponding to messageId
     */
    @Synchronized
    open fun prepareResponse(msgId: String?, isDequeue: Boolean = true): ContinuationCallback? {
        // The entry is read before it is removed so its callback can still be returned after
        // dequeuing.
        val apiCall = apiCalls.get(msgId)

        if (isDequeue) {
            val removedLog = "apiCalls removed ${apiCalls.remove(msgId)}"
            InfoLogger.logInfo(
                removedLog,
                "message",
                TAG,
                removedLog,
                "SSIFramework_SDK"
            )
            // Finishing one reply also flushes anything still queued, which sends messages that
            // were waiting for the connection.
            send()
        }

        if (debugOn) {
            val existLog = "apiCallback exist: ${apiCall?.apiCallback != null}"
            InfoLogger.logInfo(
                existLog,
                "message",
                TAG,
                existLog,
                "SSIFramework_SDK"
            )
        }

        // Null when the id was never registered or was already removed, so a duplicate reply finds
        // no callback.
        return apiCall?.apiCallback
    }

    /**
     * Sends API request and registers callback
     */
    @Synchronized
    open fun runApi(msg: Message, apiCallback: ContinuationCallback): String {
        // Binding is requested first, but the message is queued whether or not a connection exists
        // yet.
        checkIfServiceBind()

        val retMessageId = createMessageId()

        val walletId = getStoredWalletId()
        if (walletId != null) {
            msg.setWalletId(walletId)
        }

        // Every outgoing request carries the new id plus app id, app user id and calling pid; the
        // wallet id is added only when one is stored.
        msg.setMessageId(retMessageId)
            .setCaAppUserId(getAppUserId())
            .setCaAppId(getAppId())
            .setPid(Binder.getCallingPid())

        ExceptionReporter.report(
            SsiServiceEvent.from(msg.what),
            retMessageId,
            getAppId()
        )

        // Registration must come before send() so a reply arriving quickly can already be matched
        // by prepareResponse.
        addApiCall(msg, apiCallback)
        send()

        return retMessageId
    }

    /**
     * Starts auto unbind job
     */
    fun runUnBindJob() {
        if (debugOn) {
            val sizeLog = "runUnBindJob apiCalls size: ${apiCalls.size}"
            InfoLogger.logInfo(sizeLog, "message", TAG, sizeLog, "SSIFramework_SDK")
        }

        // No unbind job is started while requests are pending.
        if (apiCalls.isNotEmpty()) return

        // Only one unbind job runs at a time: an earlier active job is cancelled before a new one
        // is launched.
        unBindJob?.let { existingJob ->
            if (existingJob.isActive) {
                existingJob.cancel()
            }
        }

        // The job runs on the IO dispatcher in a new scope, receiving that scope and this helper.
        unBindJob = CoroutineScope(Dispatchers.IO).launch { unbindTimerCoroutine(this, this@ConnectionHelper) }
    }

    /**
     * Sends queued messages to service
     */
    @Synchronized
    open fun send() {
        var message: Message? = null
        try {
            // Drains the whole queue in order while a Messenger exists; without one, only the head
            // message id is logged and nothing is removed.
            messenger?.let { it ->
                while (messages.isNotEmpty()) {
                    // message keeps the last taken item, so if its send throws, the catch block
                    // can put exactly that message back.
                    message = messages.take()
                    it.send(message)
                }
            } ?: run {
                val record = messages.peek()?.let { msg ->
                    SsiMessage.of(msg).messageId
                }
                Log.e("SSIFramework_SDK", LogMessageFormatter.format(TAG, "msg not sent! $record"))
            }
        } catch (e: DeadObjectException) {
            LogMessageFormatter.logException(TAG, "", e)
            // Keeps pending calls and queued messages, and nulls the Messenger so further sends
            // wait for the new binding.
            clear(keepApiCall = true)

            message?.let {
                // The failed message is appended at the tail, behind any messages still queued.
                messages.add(it)
            }

            val apiCallsLog = "apiCalls: ${apiCalls.size}"
            ErrorLogger.logError(apiCallsLog, "message", TAG, apiCallsLog, "SSIFramework_SDK")
            for (entry in apiCalls.entries) {
                Log.e(
                    "SSIFramework_SDK",
                    LogMessageFormatter.format(TAG, SsiMessage.of(entry.value.message).toString())
                )
            }

            val messagesLog = "messages: ${messages.size}"
            ErrorLogger.logError(messagesLog, "message", TAG, messagesLog, "SSIFramework_SDK")
            for (m in messages.iterator()) {
                Log.e("SSIFramework_SDK", LogMessageFormatter.format(TAG, m.toString()))
            }

            // Rebinding after the pending state is preserved lets the surviving queue be flushed
            // once a new connection arrives.
            bindService()
        }
    }

    /**
     * Sends cancel message to service
     */
    open fun sendCancelMessage(msg: Message): Boolean {
        // No message id is set here; the message must already carry the id of a registered call,
        // otherwise validateApiCall rejects it.
        val walletId = getStoredWalletId()
        if (walletId != null) {
            msg.setWalletId(walletId)
        }

        msg.setIsCancel(true)
            .setCaAppUserId(getAppUserId())
            .setCaAppId(getAppId())
            .setPid(Binder.getCallingPid())

        // Binding is requested even when validation then fails and nothing is sent.
        checkIfServiceBind()

        // A cancel is sent only for a request still awaiting its reply; returns false and queues
        // nothing otherwise.
        if (validateApiCall(msg)) {
            ExceptionReporter.report(
                SsiServiceEvent.from(msg.what),
                SsiMessage.of(msg).messageId
            )
            messages.add(msg)
            send()
            return true
        }

        return false
    }

    /**
     * Enables or disables debug logs
     */
    fun setDebugLog(set: Boolean) {
        debugOn = set
    }

    /**
     * Checks if API call exists locally
     */
    fun validateApiCall(msg: Message): Boolean {
        // True only when the message's id is a key in apiCalls, i.e. the request is still pending.
        return apiCalls[SsiMessage.of(msg).messageId] != null
    }

    /**
     * Validates API call and sends message
     */
    open fun validateCheckAndSendMessage(msg: Message): Boolean {
        // Unlike sendCancelMessage, the message is sent as given, without adding wallet, app or
        // pid details.
        checkIfServiceBind()

        if (validateApiCall(msg)) {
            ExceptionReporter.report(
                SsiServiceEvent.from(msg.what),
                SsiMessage.of(msg).messageId,
                null
            )
            messages.add(msg)
            send()
            return true
        }

        return false
    }

    /**
     * Adds message and callback to pending API list
     */
    fun addApiCall(msg: Message, apiCallback: ContinuationCallback) {
        val apiCallMessageId = SsiMessage.of(msg).messageId

        // The key is the id already stamped on the message; a second call with the same id
        // replaces the earlier entry and its callback.
        apiCalls[apiCallMessageId] = ApiCall(msg, apiCallback, SystemClock.elapsedRealtime())

        val addLog = "apiCalls add msgId[$apiCallMessageId]"
        InfoLogger.logInfo(
            addLog,
            "message",
            TAG,
            addLog,
            "SSIFramework_SDK"
        )

        // Queuing happens here rather than in the callers, so runApi only needs to call send()
        // afterward.
        messages.add(msg)
    }
}
