/*
 * Carries a biometric status code with an optional result code and failure cause through a Parcel,
 * written as status, then result code, then cause. Equality and hashing cover all three fields,
 * and toString names the status through BioStatus.from.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter
import com.samsung.android.ssiframework.sdk.data.BioStatus

data class ResponseBioStatus(
    val status: Int,
    val resultCode: Int? = null,
    val failCause: String? = null
): Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.status)

        // A null result code becomes a single 0. Otherwise marker 1 and the value are passed to
        // writeIntAndInteger.
        if(this.resultCode == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, this.resultCode)
        }

        parcel.writeString(this.failCause)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseBioStatus> = ResponseBioStatusCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseBioStatus
        if (status != other.status) return false
        if (resultCode != other.resultCode) return false
        if (failCause != other.failCause) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31, and null fields add 0, so equal objects give
        // equal hashes.
        var result = status.hashCode()
        result = 31 * result + (resultCode?.hashCode() ?: 0)
        result = 31 * result + (failCause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var msg = "status ${BioStatus.from(status)},"
        // The result code and cause are shown only when a result code is present.
        if(resultCode != null){
            msg += "resultCode : $resultCode, failCause: $failCause"
        }
        return msg
    }

}
