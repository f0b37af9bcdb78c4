/*
 * Turns refresh() into a call to the injected monitor's stopMonitoring(), and does nothing else.
 */
package unnamed

import javax.inject.Inject

class Refresher2 @Inject constructor(
    private val refresher: SecurityThreatMonitor
) {
    fun refresh() {
        refresher.stopMonitoring()
    }
}
