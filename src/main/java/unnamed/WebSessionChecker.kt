/*
 * Reports readiness by asking the injected WebViewSession directly.
 */
package unnamed

import javax.inject.Inject

class WebSessionChecker @Inject constructor(
    private val session: WebViewSession
) {
    fun isReady(): Boolean = session.isReady()
}
