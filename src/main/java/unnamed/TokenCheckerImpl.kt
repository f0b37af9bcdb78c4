/*
 * Suspends until AuthStateRepository.refresh completes and adds no other work.
 */
package unnamed

import javax.inject.Inject

class TokenCheckerImpl @Inject constructor(
    private val repository: AuthStateRepository
) {
    suspend fun awaitCompletion() {
        repository.refresh()
    }
}
