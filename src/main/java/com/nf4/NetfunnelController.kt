/*
 * Runs one waiting-room session for a project and segment pair against the NetFUNNEL server and
 * reports the outcome through NetfunnelCallback. start registers the controller and either opens
 * the waiting view for pre- or post-wait or sends an initial entry request. Continue responses
 * start reentry polling, rescheduled after the server's ttl seconds. Other codes go to
 * processCode, which reports success, block, close or error and, for section control, starts
 * periodic key refresh. A settings loop and a one-second countdown cover the pre-wait period.
 * Background work runs in IO coroutines whose jobs are kept in fields, so cancelAllJobs can stop
 * them; stop then returns the key.
 */
package com.nf4

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.nf4.enums.Code
import com.nf4.enums.CompleteCode
import com.nf4.enums.Control
import com.nf4.enums.LogLevel
import com.nf4.enums.Status
import com.nf4.handler.ExceptionHandler
import com.nf4.manager.SettingManager
import com.nf4.model.Countdown
import com.nf4.model.KeyResponse
import com.nf4.model.MessageResponse
import com.nf4.model.Response
import com.nf4.model.Work
import com.nf4.network.NetworkRequest
import com.nf4.utils.Logger
import com.nf4.utils.Utils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NetfunnelController(
    val projectKey: String,
    val segmentKey: String,
    val callback: NetfunnelCallback,
    val type: Control,
    val activity: Activity
) {
    /**
     * Holds the pre-wait countdown coroutine; requestPreEntry replaces it and cancelPrePostJob
     * clears it.
     */
    internal var preEntryJob: Job? = null
    private var reentryJob: Job? = null
    private var refreshKeyJob: Job? = null
    private var settingJob: Job? = null
    /**
     * Set to true once the waiting activity has been launched and reset only by cancelReentryJob;
     * showWebView reads it to decide between reusing the open view and starting a new activity.
     */
    private var isWebViewVisible = false

    /**
     * Used only in log messages to identify the session.
     */
    private val work = Work(projectKey, segmentKey)
    /**
     * Both flags are read once at construction, so later config changes do not affect a running
     * controller.
     */
    private val useNetfunnelTemplate = Netfunnel.config.useNetfunnelTemplate
    private val errorBypass = Netfunnel.config.errorBypass

    /**
     * The controller is registered before any branch so Netfunnel can find it while the waiting
     * view or the entry request is in progress. PRE_WAIT and POST_WAIT open the view without
     * contacting the server; every other status sends the initial entry request.
     */
    internal suspend fun start(status: Status) {
        Logger.logNF4("Initial entry attempt detected. Status(${status}), $work, Control(${type})", LogLevel.DEBUG)
        Netfunnel.setController(projectKey, segmentKey, this)
        when(status){
            Status.PRE_WAIT -> showWebView(status)
            Status.POST_WAIT -> showWebView(status)
            else -> requestInitialEntry()
        }
    }

    /**
     * Jobs are cancelled first so that pending reentry, refresh, settings and countdown loops stop
     * before the key is returned. The parameter shadows the class-level callback and only receives
     * the completion result.
     */
    internal fun stop(callback: NetfunnelCompleteCallback) {
        cancelAllJobs()
        requestReturnKey(callback)
    }

    /**
     * The optional webView is passed when the settings loop starts entry from an already open
     * waiting view. Any exception, together with the user callback, is handed to ExceptionHandler.
     */
    private suspend fun requestInitialEntry(webView: NetfunnelWebView? = null) {
        try {
            val response = NetworkRequest.requestInitialEntry(projectKey, segmentKey)
            processInitialEntry(response, webView)
        } catch (e: Exception) {
            ExceptionHandler.handleException(e, "Exception during initial entry request.", projectKey, segmentKey, activity, callback)
        }
    }

    /**
     * The key is stored only for repeat codes, so later reentry, refresh and return calls can read
     * it back through Netfunnel.getEntry.
     */
    private fun processInitialEntry(response: Response, webView: NetfunnelWebView?) {
        Logger.logNF4("Received initial entry response. $response", LogLevel.DEBUG)
        when (response) {
            is KeyResponse -> {
                if (Code.isRepeatCode(response.code)) {
                    Netfunnel.setEntry(projectKey, segmentKey, response)
                }
                when (response.code) {
                    // A continue code opens the WAIT view when the template is used. Otherwise the
                    // app receives onContinue with the computed wait time and progress and polling
                    // starts here. CONTINUE_DEBUG is reported to the app as CONTINUE.
                    Code.CONTINUE.code, Code.CONTINUE_DEBUG.code -> if (useNetfunnelTemplate) showWebView(Status.WAIT, webView) else {
                        callback.onContinue(Code.CONTINUE.code, Code.CONTINUE.message, response.nwait, response.nnext,
                            Utils.calculateWaitTime(response.nwait, response.tps), Utils.calculateProgressRate(response.nwait, response.nnext))
                        requestReentry()
                    }
                    else -> processCode(response.code, webView)
                }
            }
            is MessageResponse -> processCode(response.code, webView)
        }
    }

    /**
     * Any earlier reentry job is cancelled first, so only one poll chain runs at a time.
     */
    internal fun requestReentry(webView: NetfunnelWebView? = null) {
        reentryJob?.cancel()
        reentryJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val entry = Netfunnel.getEntry(projectKey, segmentKey)
                // With no stored key the session cannot continue. The work is removed, the view is
                // closed, and the app gets a bypass success when errorBypass is set, otherwise a
                // server error.
                if (entry == null) {
                    Logger.logNF4("No entry data available.", LogLevel.WARN)
                    Netfunnel.removeActiveWork(projectKey, segmentKey)
                    webView?.finish()
                    if (errorBypass) {
                        callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
                    } else {
                        callback.onError(Code.SERVER_ERROR.code, Code.SERVER_ERROR.message)
                    }
                    return@launch
                }
                val response = NetworkRequest.requestReentry(entry.nfKey, entry.nfPort, entry.nfSticky)
                processReentry(response, webView)
            } catch (e: TimeoutCancellationException) {
                ExceptionHandler.handleException(e, "Exception during reentry request.", projectKey, segmentKey, activity, callback, webView)
            } catch (e: CancellationException) {
                // Plain cancellation is rethrown so that cancelling reentryJob ends the coroutine
                // without an error report.
                throw e
            } catch (e: Exception) {
                ExceptionHandler.handleException(e, "Exception during reentry request.", projectKey, segmentKey, activity, callback, webView)
            }
        }
    }

    private suspend fun processReentry(response: Response, webView: NetfunnelWebView?) {
        Logger.logNF4("Received reentry response. $response", LogLevel.DEBUG)
        when (response) {
            is KeyResponse -> {
                if (Code.isRepeatCode(response.code)) {
                    Netfunnel.setEntry(projectKey, segmentKey, response)
                }
                when (response.code) {
                    Code.CONTINUE.code, Code.CONTINUE_DEBUG.code -> {
                        // Schedule timestamps are present only when a pre- or post-wait window is
                        // configured. Without them the status check is skipped.
                        if (response.preBeginTs != null || response.postBeginTs != null) {
                            val status = Utils.determineStatus(
                                serverTime = response.timestamp,
                                preWaitStartTime = response.preBeginTs,
                                preWaitEndTime = response.preEndTs,
                                postWaitStartTime = response.postBeginTs,
                                postWaitEndTime = response.postEndTs
                            )
                            when (status) {
                                Status.PRE_WAIT, Status.POST_WAIT -> {
                                    Logger.logNF4("Wait state change detected. Status(${status}), $work, Control(${type})", LogLevel.DEBUG)
                                    // When reentryJob is the coroutine running this method,
                                    // cancelling it makes the following withContext call throw
                                    // CancellationException. That means scheduleReentry is not
                                    // reached and polling stops while the pre- or post-wait view
                                    // takes over.
                                    reentryJob?.cancel()
                                    showWebView(status, webView)
                                }
                                else -> {}
                            }
                        }
                        // Computed once and used for both the app callback and the template view.
                        val waitTime = Utils.calculateWaitTime(response.nwait, response.tps)
                        val progressRate = Utils.calculateProgressRate(response.nwait, response.nnext)
                        // With the template in use, progress reaches only the waiting view, not
                        // the app.
                        if (!useNetfunnelTemplate) {
                            callback.onContinue(Code.CONTINUE.code, Code.CONTINUE.message, response.nwait, response.nnext, waitTime, progressRate)
                        }
                        // View updates must run on the main thread; webView is null when the app
                        // draws its own waiting UI.
                        withContext(Dispatchers.Main) {
                            webView?.updateWaitView(waitTime, progressRate, response.nwait, response.nnext)
                        }
                        // Only continue codes reschedule, so any other code ends the poll chain
                        // through processCode.
                        scheduleReentry(response.ttl, webView)
                    }
                    else -> processCode(response.code, webView)
                }
            }
            is MessageResponse -> processCode(response.code, webView)
        }
    }

    /**
     * The delay is ttl seconds, for example ttl 5 gives 5000 ms. The new job is stored in
     * reentryJob so cancelReentryJob can interrupt the wait. requestReentry then cancels this job
     * and launches the next request.
     */
    private fun scheduleReentry(ttl: Int, webView: NetfunnelWebView? = null) {
        reentryJob = CoroutineScope(Dispatchers.IO).launch {
            delay(ttl * 1000L)
            requestReentry(webView)
        }
    }

    /**
     * Keeps the key alive for section control after a success. The missing-key case ends the work
     * like reentry does, but failures reach ExceptionHandler without the user callback.
     */
    internal fun requestRefreshKey() {
        refreshKeyJob?.cancel()
        refreshKeyJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val entry = Netfunnel.getEntry(projectKey, segmentKey)
                if (entry == null) {
                    Netfunnel.removeActiveWork(projectKey, segmentKey)
                    Logger.logNF4("No entry data available.", LogLevel.WARN)
                    if (errorBypass) {
                        callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
                    } else {
                        callback.onError(Code.SERVER_ERROR.code, Code.SERVER_ERROR.message)
                    }
                    return@launch
                }
                val response = NetworkRequest.requestRefreshKey(entry.nfKey, entry.nfPort, entry.nfSticky)
                processRefreshKey(response)
            } catch (e: TimeoutCancellationException) {
                ExceptionHandler.handleException(e, "Exception during refresh key request.", projectKey, segmentKey, activity)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionHandler.handleException(e, "Exception during refresh key request.", projectKey, segmentKey, activity)
            }
        }
    }

    /**
     * Continue codes schedule the next refresh after ttl seconds. Any other code stops refreshing
     * silently through processRefreshCode.
     */
    private fun processRefreshKey(response: Response) {
        Logger.logNF4("Received refresh key response. $response", LogLevel.DEBUG)
        when (response) {
            is KeyResponse -> {
                if (Code.isRepeatCode(response.code)) {
                    Netfunnel.setEntry(projectKey, segmentKey, response)
                }
                when (response.code) {
                    Code.CONTINUE.code, Code.CONTINUE_DEBUG.code -> scheduleRefreshKey(response.ttl)
                    else -> processRefreshCode(response.code)
                }
            }
            is MessageResponse -> processRefreshCode(response.code)
        }
    }

    /**
     * The job is kept in refreshKeyJob so cancelRefreshJob can stop the pending delay; for
     * example, ttl 30 waits 30000 ms.
     */
    private fun scheduleRefreshKey(ttl: Int) {
        refreshKeyJob = CoroutineScope(Dispatchers.IO).launch {
            delay(ttl * 1000L)
            requestRefreshKey()
        }
    }

    /**
     * Launched in its own untracked scope, so cancelAllJobs called just before in stop does not
     * affect it.
     */
    private fun requestReturnKey(callback: NetfunnelCompleteCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val entry = Netfunnel.getEntry(projectKey, segmentKey)
                // With no stored key there is nothing to return, so completion is reported as
                // success without a network call.
                if (entry == null) {
                    Logger.logNF4("No active work found. $work", LogLevel.DEBUG)
                    callback.onComplete(CompleteCode.SUCCESS.code, CompleteCode.SUCCESS.message)
                    return@launch
                }
                val response = NetworkRequest.requestReturnKey(entry.nfKey, entry.nfPort, entry.nfSticky)
                processReturnKey(response, callback)
            } catch (e: TimeoutCancellationException) {
                ExceptionHandler.handleException(e, projectKey, segmentKey, callback)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionHandler.handleException(e, projectKey, segmentKey, callback)
            }
        }
    }

    /**
     * The response content is not checked. Any parsed response unregisters the controller, drops
     * the stored key and reports success.
     */
    private fun processReturnKey(response: Response, callback: NetfunnelCompleteCallback) {
        Logger.logNF4("Received return key response. $response", LogLevel.DEBUG)
        Netfunnel.removeController(projectKey, segmentKey)
        Netfunnel.removeEntry(projectKey, segmentKey)
        Logger.logNF4("Key return successful, control terminated. $work", LogLevel.DEBUG)
        callback.onComplete(CompleteCode.SUCCESS.code, CompleteCode.SUCCESS.message)
    }

    /**
     * Every code ends the active work first. The waiting view is closed for all codes except block
     * codes, whose view can be reused below to show the block screen.
     */
    internal fun processCode(code: Int, webView: NetfunnelWebView? = null) {
        Netfunnel.removeActiveWork(projectKey, segmentKey)
        if (!Code.isBlockCode(code) && webView != null) webView.finish()
        if (Code.isDefinedCode(code)) {
            val message = Code.fromCode(code).message
            Logger.logNF4("\"${message}\" response from NetFUNNEL Server.", LogLevel.DEBUG)
            when (code) {
                Code.SUCCESS.code, Code.BYPASS.code, Code.EXPRESS_NUMBER.code -> {
                    callback.onSuccess(code, message)
                    // Only section control keeps the key alive after success, so refresh starts
                    // only for it.
                    if (type == Control.SECTION) {
                        Logger.logNF4("Starting refresh key request.", LogLevel.DEBUG)
                        requestRefreshKey()
                    }
                }
                Code.BLOCK.code, Code.MACRO_BLOCK.code -> {
                    callback.onBlock(code, message)
                    if (useNetfunnelTemplate) {
                        // The template shows BLOCK for a normal block and MACRO for a macro block.
                        showWebView(if (code == Code.BLOCK.code) Status.BLOCK else Status.MACRO, webView)
                    }
                }
                Code.CANCELED_WAIT.code, Code.CLOSED_BLOCK.code, Code.CLOSED_MACRO_BLOCK.code,
                Code.CLOSED_PRE_WAIT.code, Code.CLOSED_POST_WAIT.code ->
                    callback.onClose(code, message)
                // Key and segment errors become a bypass success when errorBypass is set, so the
                // user proceeds instead of being stopped.
                Code.NOT_EXISTS_SEG.code, Code.EXPIRED_KEY.code, Code.NOT_EXISTS_KEY.code,
                Code.INVALID_KEY.code, Code.EXPIRED_TIME.code ->
                    if (errorBypass) callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message) else callback.onError(code, message)
            }
        } else {
            // A code outside the Code set is treated as a server error. For example, with
            // errorBypass true the app receives onSuccess with the BYPASS code.
            Logger.logNF4("\"Server Error\" response from NetFUNNEL Server.", LogLevel.DEBUG)
            if (errorBypass) {
                callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
            } else {
                callback.onError(code, "Server Error")
            }
        }
    }

    /**
     * Ends the refresh loop and the active work. It only logs the code and calls no callback,
     * since the app was already told of success.
     */
    private fun processRefreshCode(code: Int) {
        refreshKeyJob?.cancel()
        Netfunnel.removeActiveWork(projectKey, segmentKey)
        if (Code.isDefinedCode(code)) {
            val message = Code.fromCode(code).message
            Logger.logNF4("\"${message}\" response from NetFUNNEL Server.", LogLevel.DEBUG)
        } else {
            Logger.logNF4("\"Server Error\" response from NetFUNNEL Server.", LogLevel.DEBUG)
        }
    }

    /**
     * The intent carries the two keys and the status for NetfunnelWebView. The Parcelable cast
     * selects the Parcelable overload of putExtra. A failure to start the activity goes to
     * ExceptionHandler with the user callback.
     */
    private fun initializeWebView(status: Status) {
        try {
            Logger.logNF4("Loading the virtual room.", LogLevel.DEBUG)
            val intent = Intent(activity, NetfunnelWebView::class.java).apply {
                putExtra("projectKey", projectKey)
                putExtra("segmentKey", segmentKey)
                putExtra("status", status as Parcelable)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            ExceptionHandler.handleException(e, "Exception while loading virtual room.", projectKey, segmentKey, activity, callback)
        }
    }

    /**
     * The open view is reused only when the flag is set and a reference to it is supplied;
     * otherwise a new activity is started and the flag is set.
     */
    private fun showWebView(status: Status, webView: NetfunnelWebView? = null) {
        if (isWebViewVisible && webView != null) {
            webView.replaceWebView(status)
        } else {
            initializeWebView(status)
            isWebViewVisible = true
        }
    }

    /**
     * Stops both the settings loop and the countdown, and clears the fields so later checks see no
     * job.
     */
    internal fun cancelPrePostJob(){
        settingJob?.cancel()
        settingJob = null
        preEntryJob?.cancel()
        preEntryJob = null
    }

    internal fun cancelReentryJob(){
        // Clearing the flag forces the next showWebView to start a fresh activity.
        isWebViewVisible = false
        reentryJob?.cancel()
        reentryJob = null
    }

    private fun cancelRefreshJob(){
        refreshKeyJob?.cancel()
        refreshKeyJob = null
    }

    /**
     * Cancels settings and countdown, then reentry, then refresh; stop relies on this before
     * returning the key.
     */
    internal fun cancelAllJobs(){
        cancelPrePostJob()
        cancelReentryJob()
        cancelRefreshJob()
    }

    /**
     * Polls settings each minute to learn when the wait window opens. Replacing settingJob keeps a
     * single loop running.
     */
    internal fun requestSetting(webView: NetfunnelWebView? = null) {
        settingJob?.cancel()
        settingJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Re-fetches the settings every minute until the wait state begins
                while (true) {
                    // Checked at the top of each pass so a cancelled loop exits before fetching
                    // again; the delay below is also cancellable.
                    if (!isActive) return@launch
                    withContext(Dispatchers.IO) { SettingManager.fetchSettings() }
                    val prePost = Netfunnel.getPrePost(projectKey, segmentKey)
                    // The status comes from the pre/post schedule stored for this project and
                    // segment after the fetch; all arguments may be null when no schedule is
                    // stored.
                    when(Utils.determineStatus(prePost?.timestamp, prePost?.preWaitStartTime, prePost?.preWaitEndTime, prePost?.postWaitStartTime, prePost?.postWaitEndTime)){
                        Status.WAIT -> {
                            // On WAIT the countdown is stopped and initial entry is requested
                            // through the same webView; the loop then exits.
                            settingJob?.cancel()
                            preEntryJob?.cancel()
                            Logger.logNF4("Wait state change detected. Status(${Status.WAIT}), $work, Control(${type})", LogLevel.DEBUG)
                            requestInitialEntry(webView)
                            break
                        }
                        Status.PRE_WAIT -> {
                            if (prePost != null) {
                                val preWaitEndTime = prePost.preWaitEndTime
                                val currentTimestamp = prePost.timestamp
                                if (preWaitEndTime != null && currentTimestamp != null) {
                                    // The countdown is derived from the server timestamp rather
                                    // than the device clock. Each PRE_WAIT pass restarts it
                                    // through requestPreEntry, re-syncing it every minute.
                                    val countdown = Utils.calculateCountdown(preWaitEndTime, currentTimestamp)
                                    Logger.logNF4("Updating local time with server synchronized timestamp.", LogLevel.DEBUG)
                                    requestPreEntry(webView, countdown, Utils.getLocaleDateTime(preWaitEndTime))
                                }
                            }
                        }
                        else -> Logger.logNF4("Resuming settings fetch in one minute.", LogLevel.DEBUG)
                    }
                    // One minute, 60000 ms, between fetches.
                    delay(1 * 60 * 1000L)
                }
            } catch (e: TimeoutCancellationException) {
                ExceptionHandler.handleException(e, "Failed to fetch setting.", projectKey, segmentKey, callback, webView)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionHandler.handleException(e, "Failed to fetch setting.", projectKey, segmentKey, callback, webView)
            }
        }
    }

    /**
     * Counts down once per second and updates the pre-wait view, then hands back to requestSetting
     * to re-check the status once it reaches zero.
     */
    private fun requestPreEntry(webView: NetfunnelWebView?, countdown: Countdown, eventTime: String? = null) {
        preEntryJob?.cancel()
        preEntryJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                var days = countdown.days.toInt()
                var hours = countdown.hours.toInt()
                var minutes = countdown.minutes.toInt()
                var seconds = countdown.seconds.toInt()
                // Ticks the countdown once per second until it reaches zero
                while (true) {
                    if (!isActive) return@launch
                    // Loops while any unit is above zero.
                    if (days > 0 || hours > 0 || minutes > 0 || seconds > 0) {
                        // Units borrow from the next larger unit when they reach zero. For
                        // example, 1 day 00:00:00 has no seconds left, so seconds becomes 59,
                        // minutes 59 and hours 23, and days drop to 0, giving 0 days 23:59:59.
                        if (seconds > 0) {
                            seconds--
                        } else {
                            seconds = 59
                            if (minutes > 0) {
                                minutes--
                            } else {
                                minutes = 59
                                if (hours > 0) {
                                    hours--
                                } else {
                                    hours = 23
                                    if (days > 0) {
                                        days--
                                    }
                                }
                            }
                        }
                        // The first update already shows the value one second below the starting
                        // countdown. Values are padded to two digits, so 5 is shown as "05".
                        withContext(Dispatchers.Main) {
                            webView?.updatePreWaitView(days.toString().padStart(2, '0'), hours.toString().padStart(2, '0'),
                                minutes.toString().padStart(2, '0'), seconds.toString().padStart(2, '0'), eventTime)
                        }
                        delay(1000L)
                    } else {
                        // At zero the view shows all zeros, without the event time, before the
                        // loop ends.
                        withContext(Dispatchers.Main) {
                            webView?.updatePreWaitView("00", "00", "00", "00")
                        }
                        break
                    }
                }
                Logger.logNF4("Countdown ended. Checking current status.", LogLevel.DEBUG)
                preEntryJob?.cancel()
                // requestSetting cancels the current settings loop and starts a new one, which
                // moves to initial entry if the server now reports WAIT.
                requestSetting(webView)
            } catch (e: TimeoutCancellationException) {
                ExceptionHandler.handleException(e, "Failed to request pre-wait entry.", projectKey, segmentKey, callback, webView)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionHandler.handleException(e, "Failed to request pre-wait entry.", projectKey, segmentKey, callback, webView)
            }
        }
    }
}
