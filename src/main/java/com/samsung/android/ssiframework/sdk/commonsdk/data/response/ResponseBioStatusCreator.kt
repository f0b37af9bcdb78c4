/*
 * Rebuilds a ResponseBioStatus from a Parcel by reading a status int, an optional result code
 * behind a presence int, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.BioStatus

/**
 * A parcel holding the ints [3, 1, 5] followed by a string yields status 3 and resultCode 5.
 */
class ResponseBioStatusCreator : Parcelable.Creator<ResponseBioStatus> {
    // Reads the fields in the order ResponseBioStatus.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseBioStatus = ResponseBioStatus(
        status = source.readInt(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseBioStatus?> = arrayOfNulls(size)
}
