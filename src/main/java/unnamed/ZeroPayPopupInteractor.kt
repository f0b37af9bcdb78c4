/*
 * Starts security threat monitoring when it is cleared.
 */
package unnamed

import javax.inject.Inject

internal class ZeroPayPopupInteractor @Inject constructor(
    private val securityThreatMonitor: SecurityThreatMonitor
) {
    /**
     * Calls startMonitoring, not a stop call.
     */
    fun clear() {
        securityThreatMonitor.startMonitoring()
    }
}
