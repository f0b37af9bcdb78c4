/*
 * Timer callback that retries binding the ConnectionHelper's service while no messenger binder
 * exists and bindCounter is at most 3. Each retry calls resetBindTimer(false) and then
 * bindService. Once a binder exists, or the counter is past 3, it logs the outcome. Only in the
 * unbound case does it report ERROR_FW_SERVICE_BINDING_FAIL to the app, and in both cases it ends
 * with resetBindTimer(true).
 */
package com.samsung.android.ssiframework.sdk

import com.samsung.android.ssiframework.sdk.exception.ErrorType
import java.util.TimerTask

class BindRetryTimerTask(val connectionHelper: ConnectionHelper) : TimerTask() {
    override fun run() {
        InfoLogger.logInfo("Run BindRetryTimerTask", "message", "ConnectionHelper", "Run BindRetryTimerTask", "SSIFramework_SDK")

        if (connectionHelper.messenger?.binder == null) {
            // This task reads bindCounter but never changes it. Values up to 3 retry, and 4 or
            // more fall through to the failure report below.
            if (connectionHelper.bindCounter <= 3) {
                val log = "bind timeout expired, keep retrying ... : ${connectionHelper.bindCounter}"
                ErrorLogger.logError(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
                connectionHelper.resetBindTimer(false)
                if(!connectionHelper.bindService()) {
                    val log = "bindService failed while retrying!"
                    ErrorLogger.logError(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
                }
                // Returning here skips the final resetBindTimer(true), so the timer stays as
                // resetBindTimer(false) left it.
                return
            }
        }

        // This is reached either when already bound or when retries are used up, and this second
        // check tells the two apart.
        if (connectionHelper.messenger?.binder != null) {
            val log = "bind timeout expired, bound to service."
            InfoLogger.logInfo(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
        } else {
            val log = "bind timeout expired, stop retrying."
            ErrorLogger.logError(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
            connectionHelper.sendErrorToApp(ErrorType.ERROR_FW_SERVICE_BINDING_FAIL.id, "Failed to bind service")
        }
        connectionHelper.resetBindTimer(true)
    }
}
