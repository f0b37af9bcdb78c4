/*
 * Casts any value to WalletState. Unlike the string converters, it throws ClassCastException when
 * the value is of another type.
 */
package com.samsung.android.ssiframework.sdk.internal

import com.samsung.android.ssiframework.sdk.data.WalletState

private object ToWalletState : (Any) -> WalletState {
    override fun invoke(value: Any): WalletState {
        return value as WalletState
    }
}
