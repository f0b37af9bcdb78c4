/*
 * Rebuilds a ResponseVCList from a Parcel by reading a list string that may be null, a result code
 * guarded by a presence int, and a cause that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseVCListCreator : Parcelable.Creator<ResponseVCList> {
    // Reads the fields in the order ResponseVCList.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseVCList = ResponseVCList(
        vcList = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    /**
     * Returns an array filled with nulls.
     */
    override fun newArray(size: Int): Array<ResponseVCList?> = arrayOfNulls(size)
}
