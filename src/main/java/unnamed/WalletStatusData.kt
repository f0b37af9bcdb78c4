package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletStateTypeData

/**
 * Pairs a wallet state type with a safe-wallet flag that defaults to true.
 */
data class WalletStatusData(
    val isSafeWallet: Boolean = true,
    val walletStateType: WalletStateTypeData
)
