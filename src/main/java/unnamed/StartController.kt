/*
 * Starts work by having the injected ResultStore run refreshFourth, suspending until it completes.
 */
package unnamed

import javax.inject.Inject

class StartController @Inject constructor(
    private val resultStore: ResultStore
) {
    suspend fun start() {
        resultStore.refreshFourth()
    }
}
