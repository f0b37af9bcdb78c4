/*
 * Clears the stored auth state through the repository when awaitUnit is called.
 */
package unnamed

import javax.inject.Inject

class SyncRunner @Inject constructor(
    private val repository: AuthStateRepository
) {
    suspend fun awaitUnit() {
        repository.clearState()
    }
}
