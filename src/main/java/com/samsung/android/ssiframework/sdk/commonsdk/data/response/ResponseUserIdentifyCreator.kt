/*
 * Rebuilds a ResponseUserIdentify from a Parcel by reading a verdict int, a fail code read only
 * when the int before it is nonzero, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseUserIdentifyCreator : Parcelable.Creator<ResponseUserIdentify> {
    // Reads the fields in the order ResponseUserIdentify.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseUserIdentify = ResponseUserIdentify(
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    /**
     * Returns an array of the given size filled with nulls.
     */
    override fun newArray(size: Int): Array<ResponseUserIdentify?> = arrayOfNulls(size)
}
