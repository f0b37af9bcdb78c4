/*
 * Fetches supported wallet information from the wallet support source in the manager's settings
 * and passes the source's Result back unchanged.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation

internal class SupportedWalletInfoLambda(private val manager: AppSessionManager) {
    suspend operator fun invoke(): Result<SupportedWalletInformation> {
        // getSettings is called again on each invocation, and nothing is kept between calls.
        val result =
            manager.getSettings().getWalletSupportSource().getSupportedWalletInformation()
        return result
    }
}
