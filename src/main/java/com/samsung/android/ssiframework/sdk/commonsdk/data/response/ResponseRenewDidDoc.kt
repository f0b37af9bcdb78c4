/*
 * Wraps the result of a DID document renewal as a Parcelable: a required verdict plus an optional
 * failure code and cause. writeToParcel writes the verdict, then the marker-prefixed code, then
 * the cause, and CREATOR must read them in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseRenewDidDoc(
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(verdict)
        // A null code is written as a single 0, and a present one is handed to the helper with the
        // marker 1.
        if (failCode == null)
            parcel.writeInt(0)
        else
            RequestParcelWriter.writeIntAndInteger(parcel, 1, failCode)
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseRenewDidDoc) {
            if (this.verdict != other.verdict) return false
            if (this.failCode != other.failCode) return false
            if (this.failCause != other.failCause) return false
            return true
        }

        return false
    }
    override fun hashCode(): Int {
        // With verdict = 2 and both failure fields null, the steps give 2, then 62, then 1922.
        var hc = verdict.hashCode(); hc = 31 * hc + failCode.hashCode(); hc = 31 * hc + failCause.hashCode()
        return hc
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseRenewDidDoc> = ResponseRenewDidDocCreator()
    }
}
