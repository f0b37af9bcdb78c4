package com.nf4

import android.app.Activity
import com.nf4.enums.Code
import com.nf4.enums.CompleteCode
import com.nf4.enums.Control
import com.nf4.enums.LogLevel
import com.nf4.handler.ExceptionHandler
import com.nf4.manager.SettingManager
import com.nf4.model.Config
import com.nf4.model.Entry
import com.nf4.model.KeyResponse
import com.nf4.model.PrePost
import com.nf4.model.Work
import com.nf4.network.NetworkRequest
import com.nf4.utils.Logger
import com.nf4.utils.Utils
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

/**
 * Main Netfunnel object class that provides traffic control functionality.
 * This class serves as the entry point for initializing Netfunnel and controlling traffic management.
 */
object Netfunnel {

    /** The version of Netfunnel library. */
    private const val VERSION = "4.2.7.4"

    /** Flag indicating whether Netfunnel has been successfully initialized. */
    private var initialized = false

    /** Flag indicating whether Netfunnel is in bypass mode. */
    internal var isBypass = false

    /** Configuration object containing Netfunnel settings and parameters. */
    internal var config: Config = Config("", "", 3000, 0, false, false, true, "")

    /** Set to track currently active work operations. */
    private val workingSet = HashSet<Work>()

    /** Lock guarding the active work set. */
    private val workingMtx = ReentrantLock(true)

    /** Map to store entry information for each work item. */
    private val entryMap = mutableMapOf<Work, Entry>()

    /** Lock guarding the entry map. */
    private val entryMtx = ReentrantLock(true)

    /** Map to store NetfunnelController instances for each work item. */
    private val controllerMap = mutableMapOf<Work, NetfunnelController>()

    /** Lock guarding the controller map. */
    private val controllerMtx = ReentrantLock(true)

    /** Map to store PrePost information for each work item. */
    private val prePostMap = mutableMapOf<Work, PrePost?>()

    /** Lock guarding the PrePost map. */
    private val prePostMtx = ReentrantLock(true)

    /**
     * Gets the version of Netfunnel library.
     *
     * @return The version string of the Netfunnel library
     */
    val version get() = VERSION

    /**
     * Initializes Netfunnel with the specified configuration.
     * This method must be called before using any other Netfunnel functions.
     *
     * @param serverUrl The Netfunnel server URL
     * @param settingUrl The Netfunnel setting file URL
     * @param networkTimeout Network connection timeout in milliseconds (default: 3000)
     * @param retryCount Maximum retry count (default: 0)
     * @param printLog Whether to enable logging (default: false)
     * @param errorBypass Whether to automatically bypass when an error is detected (default: false)
     * @param useNetfunnelTemplate Whether to use the default template provided by Netfunnel (default: true)
     * @param userId User ID (default: "")
     */
    fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long = 3000, retryCount: Int = 0, printLog: Boolean = false, errorBypass: Boolean = false, useNetfunnelTemplate: Boolean = true, userId: String = "") {
        // Logger is set up before validation so the warnings from validateConfig follow the
        // printLog setting.
        Logger.initialize(printLog)
        // config is replaced even if validation then fails, so a failed call still overwrites
        // settings from an earlier successful one.
        config = Config(serverUrl, settingUrl, networkTimeout, retryCount, printLog, errorBypass, useNetfunnelTemplate, userId)

        if (validateConfig()) {
            // Must run after validateConfig, because validation may have reset networkTimeout or
            // retryCount.
            NetworkRequest.initialize(config.serverUrl, config.settingUrl, config.networkTimeout, config.retryCount, config.userId)
            initialized = true
            Logger.logNF4("Initialization successful. Netfunnel Version: $VERSION", LogLevel.DEBUG)
        } else {
            // A failed re-initialization turns off an earlier successful one, and later starts
            // bypass until initialize succeeds again.
            initialized = false
            Logger.logNF4("Initialization failed, check parameters again.", LogLevel.DEBUG)
        }
    }
    //Java
    fun initialize(serverUrl: String, settingUrl: String) {
        // These Java-facing overloads repeat the Kotlin default values by hand, so they must be
        // kept in step with the defaults on the full initialize.
        initialize(serverUrl, settingUrl, 3000, 0, false, false, true, "")
    }

    fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long) {
        initialize(serverUrl, settingUrl, networkTimeout, 0, false, false, true, "")
    }

    fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long, retryCount: Int) {
        initialize(serverUrl, settingUrl, networkTimeout, retryCount, false, false, true, "")
    }

    fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long, retryCount: Int, printLog: Boolean) {
        initialize(serverUrl, settingUrl, networkTimeout, retryCount, printLog, false, true, "")
    }

    fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long, retryCount: Int, printLog: Boolean, errorBypass: Boolean) {
        initialize(serverUrl, settingUrl, networkTimeout, retryCount, printLog, errorBypass, true, "")
    }

    fun initialize(serverUrl: String, settingUrl: String, networkTimeout: Long, retryCount: Int, printLog: Boolean, errorBypass: Boolean, useNetfunnelTemplate: Boolean) {
        initialize(serverUrl, settingUrl, networkTimeout, retryCount, printLog, errorBypass, useNetfunnelTemplate, "")
    }

    /**
     * Starts Netfunnel webpage control.
     *
     * @param projectKey The Netfunnel project key
     * @param segmentKey The Netfunnel segment key
     * @param callback Callback for handling Netfunnel response results
     * @param activity Current activity
     */
    fun nfStart(projectKey: String, segmentKey: String, callback: NetfunnelCallback, activity: Activity) {
        startControl(projectKey, segmentKey, callback, Control.BASIC, activity)
    }

    /**
     * Starts Netfunnel section control.
     *
     * @param projectKey The Netfunnel project key
     * @param segmentKey The Netfunnel segment key
     * @param callback Callback for handling Netfunnel response results
     * @param activity Current activity
     */
    fun nfStartSection(projectKey: String, segmentKey: String, callback: NetfunnelCallback, activity: Activity) {
        startControl(projectKey, segmentKey, callback, Control.SECTION, activity)
    }

    /**
     * Stops Netfunnel webpage control.
     *
     * @param projectKey The Netfunnel project key
     * @param segmentKey The Netfunnel segment key
     * @param completeCallback Callback for handling user response results in Netfunnel module
     */
    fun nfStop(projectKey: String, segmentKey: String, completeCallback: NetfunnelCompleteCallback) {
        stopControl(projectKey, segmentKey, completeCallback)
    }

    /**
     * Stops Netfunnel section control.
     *
     * @param projectKey The Netfunnel project key
     * @param segmentKey The Netfunnel segment key
     * @param completeCallback Callback for handling user response results in Netfunnel module
     */
    fun nfStopSection(projectKey: String, segmentKey: String, completeCallback: NetfunnelCompleteCallback) {
        // Section and webpage stops share one path; the controller is looked up by project/segment
        // only, not by control type.
        stopControl(projectKey, segmentKey, completeCallback)
    }

    /**
     * Validates the current Netfunnel configuration parameters.
     *
     * @return true if all configuration parameters are valid, false otherwise
     */
    private fun validateConfig(): Boolean {
        if (config.serverUrl.isBlank()) {
            Logger.logNF4("Server url must not be blank.", LogLevel.WARN)
            return false
        }

        if (config.settingUrl.isBlank()) {
            Logger.logNF4("Setting url must not be blank.", LogLevel.WARN)
            return false
        }

        // An out-of-range timeout is replaced, not rejected. For example, 50 becomes 3000, while
        // 100 and 10000 are kept. This writes into config, so the clamped value is what
        // NetworkRequest receives.
        if (config.networkTimeout !in 100L..10000L) {
            Logger.logNF4("Network timeout must be greater than or equal to 100 and less than or equal to 10,000. Set to the default value of 3,000 ms.", LogLevel.WARN)
            config.networkTimeout = 3000
        }

        // For example, -1 or 11 becomes 0, while 0 and 10 are kept.
        if (config.retryCount !in 0..10) {
            Logger.logNF4("Retry count cannot be negative and greater than 10. Set to the default of 0 retry.", LogLevel.WARN)
            config.retryCount = 0
        }

        // Only blank URLs fail validation. Bad numbers are silently corrected above.
        return true
    }

    /**
     * Internal method to start Netfunnel control.
     *
     * @param projectKey The Netfunnel project key
     * @param segmentKey The Netfunnel segment key
     * @param callback Callback for handling Netfunnel response results
     * @param type The control type (BASIC or SECTION)
     * @param activity Current activity
     */
    private fun startControl(projectKey: String, segmentKey: String, callback: NetfunnelCallback, type: Control, activity: Activity) {
        val work = Work(projectKey, segmentKey)

        // Check if work is already in progress
        if (isActiveWork(projectKey, segmentKey)) {
            // A duplicate start while the same project/segment is active returns without calling
            // the callback, so only the first caller gets a result.
            Logger.logNF4("Work already in progress. $work", LogLevel.WARN)
            return
        }

        // Cancel previous job.
        getController(projectKey, segmentKey)?.cancelAllJobs()

        // Mark work as active.
        setActiveWork(projectKey, segmentKey)

        // Check if Netfunnel is initialized
        if (!initialized) {
            // The work was already marked active before this check, so every early return below
            // must call removeActiveWork. Otherwise later starts for this project/segment would be
            // ignored until nfStop is called.
            Logger.logNF4("Not initialized. Please initialize before starting up.", LogLevel.WARN)
            // Starting before a successful initialize is reported as a successful bypass, not an
            // error.
            callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
            removeActiveWork(projectKey, segmentKey)
            return
        }

        // Check network connectivity
        if (!Utils.isNetworkAvailable(activity)) {
            Logger.logNF4("Network disconnected. Check your network connection.", LogLevel.WARN)
            // When offline, errorBypass chooses between letting the user through and reporting
            // DEVICE_DISCONNECTED.
            if (config.errorBypass) {
                callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
            } else {
                callback.onNetworkError(Code.DEVICE_DISCONNECTED.code, Code.DEVICE_DISCONNECTED.message)
            }
            removeActiveWork(projectKey, segmentKey)
            return
        }

        // Launch control job.
        CoroutineScope(Dispatchers.IO).launch {
            // Everything in this block, including the callbacks, runs on a Dispatchers.IO thread,
            // not the caller's thread.
            try {
                // Fetch settings and verify project/segment existence
                SettingManager.fetchSettings()

                // Read only after fetchSettings returns, so any change that call makes to isBypass
                // applies to this start.
                if (isBypass) {
                    callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
                    removeActiveWork(projectKey, segmentKey)
                    return@launch
                }

                // A project/segment missing from the settings, or of the other control type, is
                // reported as a successful bypass, not an error.
                if (!SettingManager.containsSetting(projectKey, segmentKey, type)) {
                    Logger.logNF4("Not ${type.description}, or project/segment doesn't exist. Bypassed. $work", LogLevel.DEBUG)
                    callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
                    removeActiveWork(projectKey, segmentKey)
                    return@launch
                }

                // Retrieve PrePost information
                val prePost = getPrePost(projectKey, segmentKey)
                // With no stored PrePost every argument is null.
                val status = Utils.determineStatus(
                    serverTime = prePost?.timestamp,
                    preWaitStartTime = prePost?.preWaitStartTime,
                    preWaitEndTime = prePost?.preWaitEndTime,
                    postWaitStartTime = prePost?.postWaitStartTime,
                    postWaitEndTime = prePost?.postWaitEndTime
                )

                // Create and start NetfunnelController
                val controller = NetfunnelController(projectKey, segmentKey, callback, type, activity)
                // On this path the active mark stays set after the coroutine finishes. stopControl
                // is what clears it.
                controller.start(status)
            } catch (e: TimeoutCancellationException) {
                // A timeout is passed to the same handler as an ordinary exception, giving the
                // caller a callback instead of a silent cancellation.
                ExceptionHandler.handleException(e, "Exception occurred in start function.", projectKey, segmentKey, activity, callback)
            } catch (e: CancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so it has
                // to be caught first to be treated as an error. Any other cancellation is rethrown
                // here so the coroutine ends as cancelled and no callback is fired.
                throw e
            } catch (e: Exception) {
                ExceptionHandler.handleException(e, "Exception occurred in start function.", projectKey, segmentKey, activity, callback)
            }
        }
    }

    /**
     * Internal method to stop Netfunnel control.
     *
     * @param projectKey The Netfunnel project key
     * @param segmentKey The Netfunnel segment key
     * @param completeCallback Callback for handling user response results in Netfunnel module
     */
    private fun stopControl(projectKey: String, segmentKey: String, completeCallback: NetfunnelCompleteCallback) {
        // The active mark is cleared first, even when no controller exists, so a following start
        // for this pair is not rejected as a duplicate.
        removeActiveWork(projectKey, segmentKey)

        val controller = getController(projectKey, segmentKey)

        if (controller == null) {
            Logger.logNF4("Startup function not executed, or invalid project/segment was entered.", LogLevel.DEBUG)
            // Stopping a pair that was never started, or has no controller, still reports SUCCESS.
            completeCallback.onComplete(CompleteCode.SUCCESS.code, CompleteCode.SUCCESS.message)
            return
        }

        controller.stop(completeCallback)
    }

    /**
     * Sets a work as active (currently in progress).
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     */
    private fun setActiveWork(projectKey: String, segmentKey: String) {
        val work = Work(projectKey, segmentKey)

        // Each collection has its own fair lock, and no function here holds two of them at once.
        workingMtx.withLock {
            workingSet.add(work)
        }
    }

    /**
     * Checks if a work is currently active.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @return true if the work is active, false otherwise
     */
    private fun isActiveWork(projectKey: String, segmentKey: String): Boolean {
        val work = Work(projectKey, segmentKey)

        return workingMtx.withLock {
            workingSet.contains(work)
        }
    }

    /**
     * Removes a work from the active work set.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     */
    internal fun removeActiveWork(projectKey: String, segmentKey: String) {
        val work = Work(projectKey, segmentKey)

        workingMtx.withLock {
            workingSet.remove(work)
        }
    }

    /**
     * Sets entry information for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @param response The KeyResponse containing entry information
     */
    internal fun setEntry(projectKey: String, segmentKey: String, response: KeyResponse) {
        val work = Work(projectKey, segmentKey)

        entryMtx.withLock {
            // A new response for the same pair replaces the earlier entry. Only the listed fields
            // are copied into Entry.
            entryMap[work] = Entry(
                response.key,
                response.port,
                response.nwait,
                response.nnext,
                response.tps,
                response.ttl,
                response.sticky
            )
        }
    }

    /**
     * Gets entry information for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @return The Entry object for the work, or null if not found
     */
    internal fun getEntry(projectKey: String, segmentKey: String): Entry? {
        val work = Work(projectKey, segmentKey)

        return entryMtx.withLock {
            entryMap[work]
        }
    }

    /**
     * Removes entry information for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     */
    internal fun removeEntry(projectKey: String, segmentKey: String) {
        val work = Work(projectKey, segmentKey)

        entryMtx.withLock {
            entryMap.remove(work)
        }
    }

    /**
     * Sets a NetfunnelController for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @param controller The NetfunnelController to associate with the work
     */
    internal fun setController(projectKey: String, segmentKey: String, controller: NetfunnelController) {
        val work = Work(projectKey, segmentKey)

        controllerMtx.withLock {
            // Only one controller is kept per project/segment. Setting a new one drops the
            // reference to the previous one without stopping it.
            controllerMap[work] = controller
        }
    }

    /**
     * Gets the NetfunnelController for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @return The NetfunnelController for the work, or null if not found
     */
    internal fun getController(projectKey: String, segmentKey: String): NetfunnelController? {
        val work = Work(projectKey, segmentKey)

        return controllerMtx.withLock {
            controllerMap[work]
        }
    }

    /**
     * Removes the NetfunnelController for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     */
    internal fun removeController(projectKey: String, segmentKey: String) {
        val work = Work(projectKey, segmentKey)

        controllerMtx.withLock {
            controllerMap.remove(work)
        }
    }

    /**
     * Sets PrePost information for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @param prePost The PrePost object containing timing information
     */
    internal fun setPrePost(projectKey: String, segmentKey: String, prePost: PrePost?) {
        val work = Work(projectKey, segmentKey)

        prePostMtx.withLock {
            // Replaces any earlier PrePost for the pair. startControl only reads it, so whatever
            // was stored last sets the status of the next start.
            prePostMap[work] = prePost
        }
    }

    /**
     * Gets PrePost information for a work.
     *
     * @param projectKey The project key
     * @param segmentKey The segment key
     * @return The PrePost object for the work, or null if not found
     */
    internal fun getPrePost(projectKey: String, segmentKey: String): PrePost? {
        val work = Work(projectKey, segmentKey)

        return prePostMtx.withLock {
            prePostMap[work]
        }
    }
}
