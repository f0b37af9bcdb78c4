/*
 * Rebuilds a ResponseGetVcStatus from a Parcel by reading a status code int, an optional result
 * code after a presence int, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Both code and resultCode are ints, so reading them in the wrong order would not throw.
 */
class ResponseGetVcStatusCreator : Parcelable.Creator<ResponseGetVcStatus> {
    // Reads the fields in the order ResponseGetVcStatus.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseGetVcStatus = ResponseGetVcStatus(
        code = source.readInt(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseGetVcStatus?> = arrayOfNulls(size)
}
