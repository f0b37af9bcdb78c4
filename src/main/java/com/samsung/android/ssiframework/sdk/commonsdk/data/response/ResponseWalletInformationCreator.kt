package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.WalletInformation

class ResponseWalletInformationCreator : Parcelable.Creator<ResponseWalletInformation> {
    // Reads the fields in the order ResponseWalletInformation.writeToParcel writes them; the
    // information follows a presence flag, written in place by its own writeToParcel.
    override fun createFromParcel(source: Parcel): ResponseWalletInformation = ResponseWalletInformation(
        walletInformation = if (source.readInt() == 0) null else WalletInformation.createFromParcel(source),
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseWalletInformation?> = arrayOfNulls(size)
}
