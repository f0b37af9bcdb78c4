/*
 * Exposes PIN status events by returning the injected source's event stream.
 */
package unnamed

import javax.inject.Inject

class PinStatusObserver @Inject constructor(
    private val pinStatusSource: PinStatusSource,
) {
    fun observePinStatus() = pinStatusSource.events()
}
