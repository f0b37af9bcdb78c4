/*
 * Reports whether a fingerprint is enrolled, parceling the flag as a single int.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseHasEnrolledFingerprint(val hasEnrolled: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is encoded as 1 for true and 0 for false, since it is sent through
        // Parcel.writeInt.
        parcel.writeInt(if (hasEnrolled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseHasEnrolledFingerprint> =
            ResponseHasEnrolledFingerprintCreator()
    }
}
