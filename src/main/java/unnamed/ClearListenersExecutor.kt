/*
 * Injectable wrapper whose execute call forwards to the listener manager's clearListeners.
 */
package unnamed

import javax.inject.Inject

class ClearListenersExecutor @Inject constructor(
    private val worker: ListenerManager,
) {
    fun execute() {
        worker.clearListeners()
    }
}
