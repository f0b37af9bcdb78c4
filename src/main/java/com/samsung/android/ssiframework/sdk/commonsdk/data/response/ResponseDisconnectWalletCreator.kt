/*
 * Rebuilds a ResponseDisconnectWallet from a Parcel by reading a verdict int, then a fail code
 * only if the int before it is nonzero, then a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseDisconnectWalletCreator : Parcelable.Creator<ResponseDisconnectWallet> {
    // Reads the fields in the order ResponseDisconnectWallet.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseDisconnectWallet = ResponseDisconnectWallet(
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int): Array<ResponseDisconnectWallet?> = arrayOfNulls(size)
}
