/*
 * Starts work by suspending until the injected provider refreshes its state.
 */
package unnamed

import javax.inject.Inject

class Bootstrapper @Inject constructor(
    private val worker: StateProvider
) {
    suspend fun start() {
        worker.refreshState()
    }
}
