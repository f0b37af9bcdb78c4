/*
 * Rebuilds a ResponseUpsertAuthPin from a Parcel by reading a success flag, an optional result
 * code and a cause that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * isSuccess is true for any nonzero int and, unlike resultCode, is never null.
 */
class ResponseUpsertAuthPinCreator : Parcelable.Creator<ResponseUpsertAuthPin> {
    // Reads the fields in the order ResponseUpsertAuthPin.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseUpsertAuthPin = ResponseUpsertAuthPin(
        isSuccess = source.readInt() != 0,
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseUpsertAuthPin?> = arrayOfNulls(size)
}
