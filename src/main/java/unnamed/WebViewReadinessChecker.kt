/*
 * Reports readiness by delegating straight to the injected WebViewSession's isReady.
 */
package unnamed

import javax.inject.Inject

class WebViewReadinessChecker @Inject constructor(
    @JvmField val webViewSession: WebViewSession,
) {
    fun isWebViewReady(): Boolean = webViewSession.isReady()
}
