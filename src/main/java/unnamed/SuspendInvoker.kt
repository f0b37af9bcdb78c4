/*
 * Runs the injected Worker and returns its Result unchanged.
 */
package unnamed

import javax.inject.Inject

class SuspendInvoker @Inject constructor(
    private val worker: Worker
) : Executable {

    override suspend fun execute(): Result<Unit> {
        return worker.run()
    }
}
