/*
 * Parcelable result holding an integer verdict plus an optional failure code and failure cause.
 * writeToParcel emits the verdict first. It then writes either a 0 for a missing failCode or
 * RequestParcelWriter's output with marker 1, and finally failCause. The companion CREATOR is what
 * unparcels it. Equality and hashing cover all three fields, combined with the usual multiplier of
 * 31.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseUserIdentify(
    val verdict : Int,
    val failCode : Int? = null,
    val failCause : String? = null
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseUserIdentify> = ResponseUserIdentifyCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(verdict)
            if(failCode == null) {
                writeInt(0)
            } else {
                RequestParcelWriter.writeIntAndInteger(out,1,failCode)
            }
            writeString(failCause)
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other)
            return true
        if(other !is ResponseUserIdentify)
            return false
        if(verdict != other.verdict)
            return false
        if(failCode != other.failCode)
            return false
        if(failCause != other.failCause)
            return false

        return true
    }

    /**
     * For verdict 2 with both optional fields null, result goes 2, then 31*2+0 = 62, then 31*62+0
     * = 1922.
     */
    override fun hashCode(): Int {
        var result = verdict.hashCode()
        result = 31 * result + (failCode?.hashCode() ?: 0)
        result = 31 * result + (failCause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ResponseUserIdentify(")
        append("verdict=$verdict, ")
        append("failCode=$failCode, ")
        append("failCause=$failCause")
        append(")")
    }
}
