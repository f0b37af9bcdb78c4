/*
 * Carries the result of a token issue across a Parcel: an integer verdict plus an optional
 * temporary token, failure code and failure cause. writeToParcel lays the fields out in
 * declaration order, and the companion CREATOR rebuilds instances from that layout. The nullable
 * failCode is written as a lone 0 when absent, or through RequestParcelWriter with marker 1 when
 * present. equals and hashCode depend on tmpToken alone, so the verdict and the failure fields
 * play no part in comparison.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

/**
 * SSI issue token response data
 * @param verdict Verdict of the token issue
 * @param tmpToken Issued temporary token
 * @param failCode Failure code
 * @param failCause Failure information
 */
data class ResponseToken(
    val verdict : Int,
    val tmpToken : String? = null,
    val failCode : Int? = null,
    val failCause : String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseToken> = ResponseTokenCreator()
    }

    /**
     * Write data to Parcel
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(verdict)
            writeString(tmpToken)
            if(failCode == null){
                writeInt(0)
            } else {
                RequestParcelWriter.writeIntAndInteger(out, 1, failCode)
            }
            writeString(failCause)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "ResponseToken(verdict=$verdict, tmpToken=$tmpToken, failCode=$failCode, failCause=$failCause)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResponseToken

        if (!tmpToken.contentEquals(other.tmpToken)) return false

        return true
    }

    override fun hashCode(): Int {
        return tmpToken?.hashCode() ?: 0
    }
}
