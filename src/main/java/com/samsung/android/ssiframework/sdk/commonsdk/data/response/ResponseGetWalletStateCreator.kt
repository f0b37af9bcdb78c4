package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.WalletState

class ResponseGetWalletStateCreator : Parcelable.Creator<ResponseGetWalletState> {
    // Reads the fields in the order ResponseGetWalletState.writeToParcel writes them; the state
    // travels as its name after a presence flag.
    override fun createFromParcel(source: Parcel): ResponseGetWalletState = ResponseGetWalletState(
        walletState = if (source.readInt() == 0) null else WalletState.valueOf(source.readString()!!),
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseGetWalletState?> = arrayOfNulls(size)
}
