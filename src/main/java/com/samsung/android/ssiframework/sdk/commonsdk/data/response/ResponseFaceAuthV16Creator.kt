/*
 * Rebuilds a ResponseFaceAuthV16 from a Parcel, reading ten values strictly in the order they were
 * written.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.LivenessResult

class ResponseFaceAuthV16Creator : Parcelable.Creator<ResponseFaceAuthV16> {
    override fun createFromParcel(parcel: Parcel): ResponseFaceAuthV16 {
        // The LivenessResult is guarded by an int flag: 0 gives null, and any other value has its
        // own creator read it from the same Parcel. The boolean is stored as an int, where any
        // nonzero value means true.
        return ResponseFaceAuthV16(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readParcelable(ResponseFaceAuthV16::class.java.classLoader),
                if (parcel.readInt() == 0) null else LivenessResult.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<ResponseFaceAuthV16?> {
        return arrayOfNulls(size)
    }
}
