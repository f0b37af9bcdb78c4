/*
 * Resolves a wallet purpose to a string through the session state, as a suspend function that
 * returns a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal class VcPurposeLookup(private val appSessionManager: AppSessionManager) :
    suspend (WalletPurpose) -> Result<String> {
    override suspend fun invoke(purpose: WalletPurpose): Result<String> {
        // Session state is fetched again on each call.
        val sessionState = AppSessionManager.getSessionState(appSessionManager)
        // This label from StringDecoder is passed to resolvePurpose along with the purpose.
        val label = StringDecoder.decodeStringB(byteArrayOf(), 2014513966, -1018910290, -1322684577, 2140838916, false)
        return sessionState.resolvePurpose(purpose, label)
    }
}
