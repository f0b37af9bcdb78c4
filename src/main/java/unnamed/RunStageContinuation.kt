/*
 * Runs a suspending block and, only if it returns normally, stores the time since the
 * caller-supplied start under stageName, replacing any earlier value.
 */
package unnamed

import android.os.SystemClock

internal suspend fun <T> runStage(
    stageName: String,
    startedAt: Long,
    stageElapsed: MutableMap<String, Long>,
    block: suspend () -> T,
): T {
    val result = block()
    stageElapsed[stageName] = SystemClock.elapsedRealtime() - startedAt
    return result
}
