/*
 * Holds a wallet's state type, and isSafeWallet defaults to true when it is left out.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.wallet.WalletStateTypeData

data class WalletStatusData2(
    val isSafeWallet: Boolean = true,
    val walletStateType: WalletStateTypeData,
)
