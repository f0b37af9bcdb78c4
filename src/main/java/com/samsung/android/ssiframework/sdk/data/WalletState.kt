/*
 * Names three states: no wallet, a wallet without a VC, or a VC present.
 */
package com.samsung.android.ssiframework.sdk.data

enum class WalletState {
    WALLET_NOT_EXIST,
    WALLET_EXIST_BUT_VC_NOT_EXIST,
    VC_EXIST
}
