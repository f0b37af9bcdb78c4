/*
 * Parcelable result holding a success flag, an optional result code and an optional failure cause.
 * writeToParcel writes them in declaration order, and CREATOR reads them back. The Boolean is
 * written as int 1 or 0. The nullable code is written as a 0 marker when null, or passed to
 * RequestParcelWriter with marker 1 when set. equals, hashCode and toString are written by hand
 * over all three fields.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseUpsertAuthPin(
    val isSuccess : Boolean,
    val resultCode : Int? = null,
    val failCause : String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseUpsertAuthPin> = ResponseUpsertAuthPinCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // True is written as 1 and false as 0, so the reading side must turn that int back
            // into a Boolean the same way.
            writeInt(if(isSuccess) 1 else 0)
            if(resultCode == null) {
                writeInt(0)
            } else {
                RequestParcelWriter.writeIntAndInteger(out, 1, resultCode)
            }
            writeString(failCause)
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if(other !is ResponseUpsertAuthPin)
            return false
        if(isSuccess != other.isSuccess)
            return false
        if(resultCode != other.resultCode)
            return false
        if(failCause != other.failCause)
            return false

        return true
    }

    override fun hashCode(): Int {
        var result = isSuccess.hashCode()
        result = 31 * result + (resultCode?.hashCode() ?: 0)
        result = 31 * result + (failCause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ResponseUpsertAuthPin(")
        append("isSuccess=$isSuccess, ")
        append("resultCode=$resultCode, ")
        append("failCause=$failCause")
        append(")")
    }
}
