/*
 * Passes a submitted auth token straight to the repository's saveToken, suspending until it
 * returns.
 */
package unnamed

import javax.inject.Inject

class DeviceStateUseCase  @Inject constructor(
    private val repository: AuthStateRepository,
) {
    suspend fun submit(authToken: String) {
        repository.saveToken(authToken)
    }
}
