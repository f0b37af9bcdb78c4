/*
 * Rebuilds a ResponsePinFailCount from a Parcel by reading the fail count and the verdict as plain
 * ints, then an optional fail code and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * pinFailCount is never null; only failCode is guarded by a presence int.
 */
class ResponsePinFailCountCreator : Parcelable.Creator<ResponsePinFailCount> {
    // Reads the fields in the order ResponsePinFailCount.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponsePinFailCount = ResponsePinFailCount(
        pinFailCount = source.readInt(),
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponsePinFailCount?> = arrayOfNulls(size)
}
