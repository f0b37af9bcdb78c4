/*
 * Converts the SDK wallet state into the repository's wallet status model.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletStateTypeData
import com.samsung.android.ssiframework.sdk.data.WalletState

fun mapState(state: WalletState): WalletStatusData {
    // Because this when is an expression, it must cover every SDK state. Each state maps to the
    // data entry with the same name.
    val walletStateType = when (state) {
        WalletState.WALLET_NOT_EXIST -> WalletStateTypeData.WALLET_NOT_EXIST
        WalletState.WALLET_EXIST_BUT_VC_NOT_EXIST -> WalletStateTypeData.WALLET_EXIST_BUT_VC_NOT_EXIST
        WalletState.VC_EXIST -> WalletStateTypeData.VC_EXIST
    }

    return WalletStatusData(
        isVcExist = true,
        walletStateType = walletStateType
    )
}
