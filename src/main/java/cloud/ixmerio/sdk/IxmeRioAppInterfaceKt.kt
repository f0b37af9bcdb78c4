/*
 * Wraps a callback so that only the first call in a window runs; later calls are dropped until the
 * launched job finishes.
 */
package cloud.ixmerio.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private fun <T> throttleFirst(skipMs: Long = 300L, coroutineScope: CoroutineScope, destinationFunction: (T) -> Unit): ((T) -> Unit) {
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
