/*
 * Exposes stop(), which only forwards to reset() on the injected Resettable delegate.
 */
package unnamed

import javax.inject.Inject

class SessionStopper @Inject constructor(@JvmField val delegate: Resettable) {
    fun stop() {
        delegate.reset()
    }
}
