/*
 * Resets by calling destroy on the injected SessionLifecycle service.
 */
package unnamed

import javax.inject.Inject

class ThreatCleanupUseCase @Inject constructor(
    private val service: SessionLifecycle
) {
    fun reset() {
        service.destroy()
    }
}
