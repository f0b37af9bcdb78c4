/*
 * Exposes HealthAssetRepository's observeServerStatus as a Flow of AuthEvent values, returned
 * directly with no mapping or filtering.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SecurityEventObserver @Inject constructor(
    private val eventSource: HealthAssetRepository
) {
    operator fun invoke(): Flow<AuthEvent> {
        return eventSource.observeServerStatus()
    }
}
