/*
 * Rebuilds a ResponseVp from a Parcel by reading a vp string that may be null, an optional result
 * code behind a presence int, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseVpCreator : Parcelable.Creator<ResponseVp> {
    // Reads the fields in the order ResponseVp.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseVp = ResponseVp(
        vp = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseVp?> = arrayOfNulls(size)
}
