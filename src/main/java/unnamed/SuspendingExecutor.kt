/*
 * Runs the repository's refreshThird() from a suspend function, so callers must be in a coroutine.
 */
package unnamed

import javax.inject.Inject

class SuspendingExecutor @Inject constructor(
    private val refreshRepository: RefreshRepository
) {
    suspend fun execute() {
        refreshRepository.refreshThird()
    }
}
