package com.samsung.android.ssiframework.sdk

import android.util.Log
import com.samsung.android.ssiframework.sdk.utils.LogMessageFormatter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Waits 300 s, then unbinds if no API call exists; a cancelled job leaves the binding alone.
suspend fun unbindTimerCoroutine(scope: CoroutineScope, connectionHelper: ConnectionHelper) {
    // The thread name is captured once before the delay, so every later log line shows the
    // starting thread, even if the coroutine resumes on another.
    val threadName = Thread.currentThread().name
    // The !! throws if the scope has no Job. Because this line runs before the try, that exception
    // reaches the caller without being logged.
    val job = scope.coroutineContext[Job]!!
    try {
        val log = "[$threadName] Coroutine STARTED. Job: $job, isActive: ${job.isActive}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format("ConnectionHelper", log))

        val log1 = "[$threadName] Run UnBindTimerTask ${connectionHelper.apiCalls.size}, unbind after ${300_000L}"
        Log.i("SSIFramework_SDK", LogMessageFormatter.format("ConnectionHelper", log1))

        // The delay is where cancellation takes effect. A cancel during the five minutes lands in
        // the CancellationException catch and skips the unbind call.
        delay(300_000L)
        val log2 = "[$threadName] delay FINISHED. Job: $job, isActive: ${job.isActive}. Calling unbindIfNoApiCallExists NOW."
        Log.i("SSIFramework_SDK", LogMessageFormatter.format("ConnectionHelper", log2))
        connectionHelper.unbindIfNoApiCallExists()
    } catch (ex: CancellationException) {
        val log = "[$threadName] Coroutine CANCELLED. Job: $job, isActive: ${job.isActive}. Reason: ${ex.message}"
        Log.w("SSIFramework_SDK", LogMessageFormatter.format("ConnectionHelper", log))
    } catch (ex: Exception) {
        // Log all other exceptions
        LogMessageFormatter.logException("ConnectionHelper", "[$threadName] Unexpected exception in Job: $job", ex)
        // Unbind on any other, unexpected exception
        val log = "[$threadName] unbind immediately due to exception"
        ErrorLogger.logError(log, "message", "ConnectionHelper", log, "SSIFramework_SDK")
        // This takes the same unbind check as a finished delay, only without waiting.
        connectionHelper.unbindIfNoApiCallExists()
    }
}
