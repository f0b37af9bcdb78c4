/*
 * Carries certTxId and signedData as a Parcelable, writing the two strings in declaration order
 * and reading them back in that same order.
 */
package com.zallanix.sdk.realre.data

import android.os.Parcel
import android.os.Parcelable

/**
 * SDK에서 SDK를 호출한 Application에게 전달하는 인증값 객체
 */
data class RealReAuth(
    val certTxId: String,
    val signedData: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealReAuth> = Creator()
    }

    class Creator: Parcelable.Creator<RealReAuth> {
        override fun createFromParcel(parcel: Parcel): RealReAuth {
            // Argument order must match writeToParcel; a null string in the parcel makes the !!
            // throw NullPointerException.
            return RealReAuth(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RealReAuth?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(certTxId)
        out.writeString(signedData)
    }
}
