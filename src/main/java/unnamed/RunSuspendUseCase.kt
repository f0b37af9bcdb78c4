/*
 * Suspending use case that runs the injected client's task and returns Unit.
 */
package unnamed

import javax.inject.Inject

class RunSuspendUseCase @Inject constructor(private val client: TaskClient) {
    suspend fun runSuspend() {
        client.runTask()
    }
}
