/*
 * Turns a wallet purpose into a string Result by handing it, together with a decoded string, to
 * the session state that AppSessionManager returns for this owner.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result

class ShowPrerequisitePurposeLambda(private val owner: AppSessionManager) : suspend (WalletPurpose) -> Result<String> {
    override suspend fun invoke(purpose: WalletPurpose): Result<String> {
        val state = AppSessionManager.getSessionState(owner)
        val decoded = StringDecoder.decode(-1107228455, byteArrayOf(), 441071410, false)
        val resolvedPurpose = state.resolvePurpose(purpose, decoded)
        return resolvedPurpose
    }
}
