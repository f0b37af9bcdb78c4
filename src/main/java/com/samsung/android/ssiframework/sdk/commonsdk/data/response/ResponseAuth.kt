/*
 * Carries a verdict code with optional bytes, optional failure details and a cleared flag through
 * a Parcel. writeToParcel writes the fields in a fixed order, gives each nullable int a leading
 * marker, and ResponseAuthCreator is the reading side. toString shows the verdict through
 * Verdict.from and adds the failure code through ErrorType.from only when the verdict maps to
 * FAIL.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter
import com.samsung.android.ssiframework.sdk.exception.ErrorType

data class ResponseAuth(
    val bytes: ByteArray? = null, //optional
    val verdict: Int,
    val failCode: Int? = null, //optional
    val failCause: String? = null, //optional
    val isCleared: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(this.bytes)

        parcel.writeInt(this.verdict)

        // A null failCode becomes a single 0. Otherwise marker 1 and the value are passed to
        // writeIntAndInteger, so the reader can check the leading int first.
        if(this.failCode == null){
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, this.failCode)
        }

        parcel.writeString(this.failCause)

        parcel.writeInt(if (this.isCleared) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseAuth> = ResponseAuthCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseAuth

        if (bytes != null) {
            if (other.bytes == null) return false
            if (!bytes.contentEquals(other.bytes)) return false
        } else if (other.bytes != null) return false

        return true
    }

    override fun hashCode(): Int {
        return bytes?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        var msg = "verdict ${Verdict.from(verdict)}, isCleared: $isCleared"
        if(Verdict.from(this.verdict) == Verdict.FAIL) {
            msg += "failCode: ${failCode?.let{ ErrorType.from(it) }}"
        }
        return msg
    }
}
