/*
 * Flattens an optional date string, a verdict, an optional fail code and failure text into a
 * Parcel, in the order the CREATOR must read them.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

/**
 * This is a plain class, not a data class, so equality is by reference and there is no generated
 * copy or toString.
 */
class ResponseKeyExpiryPeriod(
    val date: String? = null,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeInt(verdict)
        if (failCode == null) {
            out.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(out, 1, failCode)
        }
        out.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseKeyExpiryPeriod> = ResponseKeyExpiryPeriodCreator()
    }
}
