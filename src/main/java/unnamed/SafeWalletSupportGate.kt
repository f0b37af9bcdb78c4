package unnamed

import javax.inject.Inject

/**
 * 지원 여부 확인을 [WebViewSession]에 위임한다.
 */
class SafeWalletSupportGate @Inject constructor(
    private val webViewSession: WebViewSession
) {

    suspend fun checkSafeWalletSupport(): Boolean = webViewSession.checkAvailable()
}
