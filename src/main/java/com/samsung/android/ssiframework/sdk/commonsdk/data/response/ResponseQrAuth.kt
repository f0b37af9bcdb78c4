/*
 * Carries the result of a QR authentication step as a Parcelable: the command, a transaction id,
 * and an optional result code and failure cause. Every field takes part in equality and hashing,
 * and writeToParcel fixes the field order that the CREATOR's reader must follow.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseQrAuth(
    val command: String?,
    val txId: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(command)
        parcel.writeString(txId)
        // A null result code becomes a lone 0 marker. Otherwise the marker 1 and the value are
        // passed to the helper, so a real code of 0 is never confused with absence.
        if (resultCode == null)
            parcel.writeInt(0)
        else
            RequestParcelWriter.writeIntAndInteger(parcel, 1, resultCode)
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseQrAuth) {
            if (this.command != other.command) return false
            if (this.txId != other.txId) return false
            if (this.resultCode != other.resultCode) return false
            if (this.failCause != other.failCause) return false
            return true
        }

        return false
    }
    override fun hashCode(): Int {
        // Nulls hash to 0. For example, with only resultCode = 1 set, hc runs 0, 0, 1, then 31.
        var hc = command.hashCode(); hc = 31 * hc + txId.hashCode(); hc = 31 * hc + resultCode.hashCode(); hc = 31 * hc + failCause.hashCode()
        return hc
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseQrAuth> = ResponseQrAuthCreator()
    }
}
