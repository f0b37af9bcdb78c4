/*
 * Rebuilds a ResponseEncryptedVp from a Parcel; the reads must follow the writer's order, because
 * a Parcel holds no field names.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseEncryptedVpCreator : Parcelable.Creator<ResponseEncryptedVp> {
    override fun createFromParcel(parcel: Parcel): ResponseEncryptedVp {
        // A leading int flag of 0 makes the third argument null without reading another int.
        return ResponseEncryptedVp(
            parcel.readParcelable(ResponseEncryptedVp::class.java.classLoader),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable(ResponseEncryptedVp::class.java.classLoader))
    }

    override fun newArray(size: Int): Array<ResponseEncryptedVp?> {
        return arrayOfNulls(size)
    }
}
