/*
 * Wraps a callback so that rapid calls launch coroutines in the given scope, keeping either the
 * last call after a quiet period or the first call in each window.
 */
package cloud.ixmerio.sdk.common.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T>debounce(
    waitMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    // The returned lambda captures this job, so all calls to that one lambda share it.
    var debounceJob: Job? = null
    return { param: T ->
        debounceJob?.cancel()
        // Cancelling the pending job first means only the last call within waitMs reaches
        // destinationFunction.
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}
fun <T>throttleFirst(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob == null || throttleJob?.isCompleted == true) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(skipMs)
            }
        }
    }
}
