/*
 * Triggers the home repository's settings synchronization as a single suspend call.
 */
package unnamed

import javax.inject.Inject

class TokenSyncUseCase @Inject constructor(
    private val repository: HomeRepository
) {
    suspend fun sync() {
        repository.syncSettings()
    }
}
