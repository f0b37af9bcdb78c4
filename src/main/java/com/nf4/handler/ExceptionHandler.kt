package com.nf4.handler

import android.app.Activity
import com.nf4.Netfunnel
import com.nf4.NetfunnelCallback
import com.nf4.NetfunnelCompleteCallback
import com.nf4.NetfunnelWebView
import com.nf4.enums.Code
import com.nf4.enums.CompleteCode
import com.nf4.enums.LogLevel
import com.nf4.utils.Logger
import com.nf4.utils.Utils
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Classifies exceptions and delivers the appropriate callback:
 * - Network unavailable        → [NetfunnelCallback.onNetworkError] ([Code.DEVICE_DISCONNECTED])
 * - Timeout                    → [NetfunnelCallback.onNetworkError] ([Code.NETWORK_TIMEOUT])
 * - Any other exception        → [NetfunnelCallback.onError] ([Code.SERVER_ERROR])
 *
 * When the config's errorBypass is true, any error results in [NetfunnelCallback.onSuccess]
 * with [Code.BYPASS].
 */
internal object ExceptionHandler {

    /**
     * Handles an exception and notifies [callback], honouring the error bypass setting.
     *
     * @param e The caught exception.
     * @param message Contextual description prefix for log messages.
     * @param projectKey The project key of the failed request.
     * @param segmentKey The segment key of the failed request.
     * @param activity The host Activity, used for network availability check.
     * @param callback The caller-provided callback to notify.
     * @param webView The [NetfunnelWebView] to force-close, or null if no WebView was involved.
     */
    internal fun handleException(
        e: Exception,
        message: String,
        projectKey: String,
        segmentKey: String,
        activity: Activity,
        callback: NetfunnelCallback,
        webView: NetfunnelWebView? = null,
    ) {
        // Cleanup runs before any branch, so the early returns below, including the bypass path,
        // still close the WebView and clear the active work.
        webView?.finish()
        Netfunnel.removeActiveWork(projectKey, segmentKey)

        // Error bypass outranks both the connectivity check and the exception type. The error is
        // neither logged nor printed, and the caller sees only onSuccess with BYPASS.
        if (Netfunnel.config.errorBypass) {
            callback.onSuccess(Code.BYPASS.code, Code.BYPASS.message)
            return
        }

        // Connectivity is checked before the exception type, so a timeout while offline is
        // reported as DEVICE_DISCONNECTED, not NETWORK_TIMEOUT.
        if (!Utils.isNetworkAvailable(activity)) {
            Logger.logNF4(
                "$message Device is not connected to any network.",
                LogLevel.WARN
            )
            callback.onNetworkError(Code.DEVICE_DISCONNECTED.code, Code.DEVICE_DISCONNECTED.message)
            return
        }

        // Timeouts never get a stack trace; only the unexpected case below prints one.
        if (e is TimeoutCancellationException) {
            Logger.logNF4(
                "No response from network within the timeout period.",
                LogLevel.WARN
            )
            callback.onNetworkError(Code.NETWORK_TIMEOUT.code, Code.NETWORK_TIMEOUT.message)
            return
        }

        Logger.logNF4(
            "$message Unexpected exception occurred.",
            LogLevel.WARN
        )
        callback.onError(Code.SERVER_ERROR.code, Code.SERVER_ERROR.message)
        // The trace is printed after the callback, so it follows anything the callback logs.
        e.printStackTrace()
    }

    /**
     * Handles an exception without a callback; only cleans up and logs.
     *
     * @param e The caught exception.
     * @param message Contextual description prefix for log messages.
     * @param projectKey The project key of the failed request.
     * @param segmentKey The segment key of the failed request.
     * @param activity The host Activity, used for network availability check.
     */
    internal fun handleException(
        e: Exception,
        message: String,
        projectKey: String,
        segmentKey: String,
        activity: Activity,
    ) {
        // This overload ignores errorBypass, notifies no one and closes no WebView. Its branch
        // order matches the callback overload.
        Netfunnel.removeActiveWork(projectKey, segmentKey)

        if (!Utils.isNetworkAvailable(activity)) {
            Logger.logNF4(
                "$message Device is not connected to any network.",
                LogLevel.WARN
            )
            return
        }

        if (e is TimeoutCancellationException) {
            Logger.logNF4(
                "No response from network within the timeout period.",
                LogLevel.WARN
            )
            return
        }

        Logger.logNF4("$message Unexpected exception occurred.", LogLevel.WARN)
        e.printStackTrace()
    }

    /**
     * Handles an exception raised by the stop function.
     * Cleans up internal state and delivers [CompleteCode.FAILURE] via [callback].
     *
     * @param e The caught exception.
     * @param projectKey The project key of the failed request.
     * @param segmentKey The segment key of the failed request.
     * @param callback The caller-provided completion callback.
     */
    internal fun handleException(
        e: Exception,
        projectKey: String,
        segmentKey: String,
        callback: NetfunnelCompleteCallback,
    ) {
        Netfunnel.removeActiveWork(projectKey, segmentKey)
        Logger.logNF4(
            "Exception occurred in stop function. Server executes automatic return processing. ${e.javaClass.simpleName}, ${e.message}",
            LogLevel.WARN
        )
        callback.onComplete(CompleteCode.FAILURE.code, CompleteCode.FAILURE.message)
        // The callback always gets FAILURE, whatever the exception type. Only the trace printing
        // depends on whether it was a timeout.
        if (e !is TimeoutCancellationException) e.printStackTrace()
    }

    /**
     * Handles an exception and delivers [NetfunnelCallback.onNetworkError]
     * with [Code.DEVICE_DISCONNECTED].
     *
     * @param e The caught exception.
     * @param message Contextual description prefix for log messages.
     * @param projectKey The project key of the failed request.
     * @param segmentKey The segment key of the failed request.
     * @param callback The caller-provided callback to notify.
     * @param webView The [NetfunnelWebView] to force-close, or null if no WebView was involved.
     */
    internal fun handleException(
        e: Exception,
        message: String,
        projectKey: String,
        segmentKey: String,
        callback: NetfunnelCallback,
        webView: NetfunnelWebView? = null,
    ) {
        // This overload ignores errorBypass and never checks connectivity.
        webView?.finish()
        Netfunnel.removeActiveWork(projectKey, segmentKey)
        Logger.logNF4(
            "$message ${e.javaClass.simpleName}, ${e.message}",
            LogLevel.WARN
        )
        // Every exception type, timeouts included, is reported as DEVICE_DISCONNECTED.
        callback.onNetworkError(Code.DEVICE_DISCONNECTED.code, Code.DEVICE_DISCONNECTED.message)
    }
}
