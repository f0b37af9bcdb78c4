/*
 * Rebuilds a ResponseElecSignatureVp from a Parcel, reading five values in the same order the
 * writer used.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseElecSignatureVpCreator : Parcelable.Creator<ResponseElecSignatureVp> {
    override fun createFromParcel(parcel: Parcel): ResponseElecSignatureVp {
        // The third value is a presence flag followed by an int: a flag of 0 gives null, and no
        // second int is read.
        return ResponseElecSignatureVp(
            parcel.readParcelable(ResponseElecSignatureVp::class.java.classLoader),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(ResponseElecSignatureVp::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<ResponseElecSignatureVp?> {
        return arrayOfNulls(size)
    }
}
