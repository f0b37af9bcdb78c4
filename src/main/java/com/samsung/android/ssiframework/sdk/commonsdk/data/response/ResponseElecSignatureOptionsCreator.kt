/*
 * Rebuilds a ResponseElecSignatureOptions from a Parcel by reading an options string that may be
 * null, an optional result code, and a cause that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * When the result code position holds [0], resultCode is null and failCause is read from the very
 * next slot.
 */
class ResponseElecSignatureOptionsCreator : Parcelable.Creator<ResponseElecSignatureOptions> {
    // Reads the fields in the order ResponseElecSignatureOptions.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseElecSignatureOptions = ResponseElecSignatureOptions(
        sigOptions = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseElecSignatureOptions?> = arrayOfNulls(size)
}
