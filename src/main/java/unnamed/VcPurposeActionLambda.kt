/*
 * Passes a wallet purpose to the session's wallet access manager and returns its string result
 * unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

import kotlin.Result

internal class VcPurposeActionLambda(private val executor: MobileIdExecutor) {
    suspend operator fun invoke(purpose: WalletPurpose): Result<String> {
        return executor.session.walletAccessManager.accessWallet(purpose)
    }
}
