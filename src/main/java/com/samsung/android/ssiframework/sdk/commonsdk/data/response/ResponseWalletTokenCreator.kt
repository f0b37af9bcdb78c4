/*
 * Rebuilds a ResponseWalletToken from a Parcel field by field. failCode comes after an int flag: a
 * flag of 0 gives null, and any other flag is followed by the code.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseWalletTokenCreator : Parcelable.Creator<ResponseWalletToken> {
    // Reads the fields in the order ResponseWalletToken.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseWalletToken = ResponseWalletToken(
        verdict = source.readInt(),
        hWalletToken = source.readString(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseWalletToken?> = arrayOfNulls(size)
}
