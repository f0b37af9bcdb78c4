/*
 * Maps the data-layer wallet status into the domain WalletStatus. isSafeWallet is copied
 * unchanged, and the state enum is translated one-to-one by name.
 */
@file:JvmName("WalletStatusMapper")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletStateType
import com.dalridex.oqf.mobileid.domain.model.WalletStatus
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletStateTypeData

fun toWalletStatus(statusData: WalletStatusData): WalletStatus {
    return WalletStatus(isSafeWallet = statusData.isSafeWallet, walletStateType = toWalletStateType(statusData.walletStateType))
}

/**
 * This when has no else branch, so adding a WalletStateTypeData constant stops compilation until
 * it is mapped here.
 */
private fun toWalletStateType(data: WalletStateTypeData): WalletStateType = when (data) {
    WalletStateTypeData.WALLET_NOT_EXIST -> WalletStateType.WALLET_NOT_EXIST
    WalletStateTypeData.WALLET_EXIST_BUT_VC_NOT_EXIST -> WalletStateType.WALLET_EXIST_BUT_VC_NOT_EXIST
    WalletStateTypeData.VC_EXIST -> WalletStateType.VC_EXIST
}
