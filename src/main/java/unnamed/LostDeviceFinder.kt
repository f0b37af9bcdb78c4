/*
 * Passes a contact-info request straight to the injected lost-device source and returns its
 * Outcome2 unchanged.
 */
package unnamed

import javax.inject.Inject

class LostDeviceFinder @Inject constructor(
    @JvmField val lostDeviceSource: LostDeviceSource,
) {
    fun findLostDevice(request: ContactInfoRequest): Outcome2 {
        return lostDeviceSource.findDevice(request)
    }
}
