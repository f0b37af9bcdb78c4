/*
 * Holds an injected SessionLifecycle, and stop() just forwards to its initialize() call.
 */
package unnamed

import javax.inject.Inject

class IssuanceStarter @Inject constructor(
    @JvmField val session: SessionLifecycle,
) {
    fun stop() {
        session.initialize()
    }
}
