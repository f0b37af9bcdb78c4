/*
 * Wraps an injected SecurityThreatMonitor so that closing this service releases it.
 */
package unnamed

import javax.inject.Inject

public class LoginService @Inject constructor(
    private val service: SecurityThreatMonitor
) {
    fun close() {
        service.release()
    }
}
