/*
 * Rebuilds a ResponseAuthPin from a Parcel, alternating flags and optional ints before a cause
 * string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Each optional int takes two ints when present and one when absent, so the position of each later
 * field depends on the earlier presence flags.
 */
class ResponseAuthPinCreator : Parcelable.Creator<ResponseAuthPin> {
    // Reads the fields in the order ResponseAuthPin.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseAuthPin = ResponseAuthPin(
        isSuccess = source.readInt() != 0,
        failCount = if (source.readInt() == 0) null else source.readInt(),
        isWalletDeleted = source.readInt() != 0,
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseAuthPin?> = arrayOfNulls(size)
}
