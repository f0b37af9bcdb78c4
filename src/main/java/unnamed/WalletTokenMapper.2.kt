/*
 * Maps the remote wallet token DTO to repository data.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.WalletTokenDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletTokenData

internal fun WalletTokenDto.toWalletToken(): WalletTokenData {
    // Arguments are positional, so walletToken and casDID must match WalletTokenData's constructor
    // order.
    return WalletTokenData(
        walletToken,
        casDID,
    )
}
