/*
 * Reports which profile version the service supports as a Parcelable: the version text, an
 * optional result code and an optional failure cause. writeToParcel writes these three in order
 * with a presence marker before the code, and every field takes part in equality and hashing.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseSupportedProfileVersion(
    val versionInfo: String,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // versionInfo is non-null, so it is written as a plain string with no null handling on
        // this side.
        parcel.writeString(versionInfo)
        // A null code is written as a lone 0. A real code is passed to the helper with the marker
        // 1, which keeps a code of 0 distinct from absence.
        if (resultCode == null)
            parcel.writeInt(0)
        else
            RequestParcelWriter.writeIntAndInteger(parcel, 1, resultCode)
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseSupportedProfileVersion) {
            if (this.versionInfo != other.versionInfo) return false
            if (this.resultCode != other.resultCode) return false
            if (this.failCause != other.failCause) return false
            return true
        }

        return false
    }
    override fun hashCode(): Int {
        // The version string always hashes, while a null code or cause adds 0. For example, an
        // empty version with no code or cause gives 0.
        var hc = versionInfo.hashCode(); hc = 31 * hc + resultCode.hashCode(); hc = 31 * hc + failCause.hashCode()
        return hc
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseSupportedProfileVersion> = ResponseSupportedProfileVersionCreator()
    }
}
