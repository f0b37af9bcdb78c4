/*
 * Rebuilds a ResponseVCDetail from a Parcel, reading five values in the writer's order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseVCDetailCreator : Parcelable.Creator<ResponseVCDetail> {
    override fun createFromParcel(parcel: Parcel): ResponseVCDetail {
        // The third argument is read as a flag int and then, only when the flag is nonzero, a
        // value int; otherwise it is null.
        return ResponseVCDetail(
            parcel.readParcelable(ResponseVCDetail::class.java.classLoader),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(ResponseVCDetail::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<ResponseVCDetail?> {
        return arrayOfNulls(size)
    }
}
