/*
 * Fetches verifiable credentials for the input under the WALLET_VC_LIST purpose key, unlike the
 * SUBMIT_VP step, which also passes a refresh argument.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal class WalletInfoListStep(private val owner: WalletSdkHolder) {
    internal suspend operator fun invoke(input: String): String {
        // Both flags keep their default values
        return owner.fetchVerifiableCredentials(
            input,
            purposeKey = owner.walletPurposeKey(WalletPurpose.WALLET_VC_LIST)
        )
    }
}
