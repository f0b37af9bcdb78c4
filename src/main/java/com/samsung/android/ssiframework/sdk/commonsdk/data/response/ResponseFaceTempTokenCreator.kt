/*
 * Rebuilds a ResponseFaceTempToken from a Parcel by reading a verdict, a temp token that may be
 * null, an optional fail code, and a cause, in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The verdict int is always read; only failCode is guarded by a presence int.
 */
class ResponseFaceTempTokenCreator : Parcelable.Creator<ResponseFaceTempToken> {
    // Reads the fields in the order ResponseFaceTempToken.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseFaceTempToken = ResponseFaceTempToken(
        verdict = source.readInt(),
        faceTempToken = source.readString(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseFaceTempToken?> = arrayOfNulls(size)
}
