package unnamed

import javax.inject.Inject

class ServerRequestHandler @Inject constructor(
    private val webViewSession: WebViewSession
) {
    /**
     * Passes the flag on to the session.
     */
    suspend fun dispatch(active: Boolean) {
        webViewSession.setActive(active)
    }
}
