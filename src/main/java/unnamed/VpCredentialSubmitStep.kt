/*
 * Wraps the holder's credential fetch as a suspend callable that sends the input under the
 * SUBMIT_VP purpose key.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal class VpCredentialSubmitStep(private val owner: WalletSdkHolder) {
    /**
     * Refresh is true only when the decoded string parses to an integer above zero; a non-numeric
     * result makes toInt throw NumberFormatException.
     */
    internal suspend operator fun invoke(input: String): String {
        // The first flag keeps its default value
        return owner.fetchVerifiableCredentials(
            input,
            refresh = (StringDecoder.decodeStringB(byteArrayOf(), 800654847, 2069708979, 2081137279, false).toInt()) > 0,
            purposeKey = owner.walletPurposeKey(WalletPurpose.SUBMIT_VP)
        )
    }
}
