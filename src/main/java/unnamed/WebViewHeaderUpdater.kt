/*
 * Passes a header map to WebViewSession and returns the Boolean that applyHeaders reports.
 */
package unnamed

import javax.inject.Inject

class WebViewHeaderUpdater @Inject constructor(
    private val webViewSession: WebViewSession
) {
    fun setHeaders(headers: Map<String, String>): Boolean {
        return webViewSession.applyHeaders(headers)
    }
}
