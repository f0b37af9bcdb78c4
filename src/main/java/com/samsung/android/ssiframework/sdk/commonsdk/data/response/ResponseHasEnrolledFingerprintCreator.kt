/*
 * Rebuilds a ResponseHasEnrolledFingerprint from a single Parcel int, treating any nonzero value
 * as true: 0 gives false, while 1 or -1 gives true.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseHasEnrolledFingerprintCreator: Parcelable.Creator<ResponseHasEnrolledFingerprint> {
    override fun createFromParcel(parcel: Parcel): ResponseHasEnrolledFingerprint {
        return ResponseHasEnrolledFingerprint(parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<ResponseHasEnrolledFingerprint?> {
        return arrayOfNulls(size)
    }
}
