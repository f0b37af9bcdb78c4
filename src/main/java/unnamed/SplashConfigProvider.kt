/*
 * Returns the WebViewSession's current state, unchanged, as the launcher configuration.
 */
package unnamed

import javax.inject.Inject

class SplashConfigProvider @Inject constructor(
    private val webViewSession: WebViewSession
) {
    fun getConfig(): LauncherResult {
        return webViewSession.getState()
    }
}
