/*
 * Answers the proof check with the injected session's suspending isLoading result.
 */
package unnamed

import javax.inject.Inject

class ProofValidator @Inject constructor(
    private val webViewSession: WebViewSession
) {
    suspend fun isProofValid(): Boolean = webViewSession.isLoading()
}
