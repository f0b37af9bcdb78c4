/*
 * Forwards a tracking on/off switch to an injected TrackingController.
 */
package unnamed

import javax.inject.Inject

class TrackingToggle @Inject constructor(
    @JvmField val delegate: TrackingController
) {

    fun setTracking(enabled: Boolean) {
        delegate.setActive(enabled)
    }

}
