/*
 * Rebuilds a ResponseToken from a Parcel by reading a verdict int, a temporary token string that
 * may be null, an optional fail code behind a presence int, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseTokenCreator : Parcelable.Creator<ResponseToken> {
    // Reads the fields in the order ResponseToken.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseToken = ResponseToken(
        verdict = source.readInt(),
        tmpToken = source.readString(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int): Array<ResponseToken?> = arrayOfNulls(size)
}
