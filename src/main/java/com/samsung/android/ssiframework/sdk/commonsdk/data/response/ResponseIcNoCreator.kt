/*
 * Rebuilds a ResponseIcNo from a Parcel by reading a command string that may be null, a result
 * code present only when the int before it is nonzero, and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseIcNoCreator : Parcelable.Creator<ResponseIcNo> {
    // Reads the fields in the order ResponseIcNo.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseIcNo = ResponseIcNo(
        command = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseIcNo?> = arrayOfNulls(size)
}
