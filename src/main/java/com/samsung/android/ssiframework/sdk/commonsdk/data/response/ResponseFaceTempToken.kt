/*
 * Carries the outcome of a face temporary-token request: a verdict, the token when there is one,
 * and an optional failure code and cause. writeToParcel marks whether failCode is present before
 * writing it, so a null code can be told apart from a real value. Instances are rebuilt through
 * the CREATOR backed by ResponseFaceTempTokenCreator.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseFaceTempToken(
    val verdict: Int,
    val faceTempToken: String? = null,
    val failCode: Int? = null,
    val failCause: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseFaceTempToken) return false
        if (verdict != other.verdict)
            return false
        if (faceTempToken != other.faceTempToken)
            return false
        if (failCode != other.failCode)
            return false
        if (failCause != other.failCause)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Folds fields as 31 * result + hash, with null fields adding 0.
        var result = this.verdict.hashCode()
        result = 31 * result + (this.faceTempToken?.hashCode() ?: 0)
        result = 31 * result + (this.failCode?.hashCode() ?: 0)
        result = 31 * result + (this.failCause?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ResponseFaceTempToken(verdict=$verdict, faceTempToken=$faceTempToken, " +
                "failCode=$failCode, failCause=$failCause)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.verdict)
        parcel.writeString(this.faceTempToken)
        // A null code is written as the single marker 0x00, so the reader has to check this marker
        // before it tries to read a value.
        if (this.failCode == null) {
            parcel.writeInt(0x00)
        } else {
            // The present case hands the marker 0x01 and the code to
            // RequestParcelWriter.writeIntAndInteger.
            RequestParcelWriter.writeIntAndInteger(parcel, 0x01, this.failCode)
        }
        // failCause is written last, after the variable-length failCode part, so the reader only
        // reaches it once that part has been consumed.
        parcel.writeString(this.failCause)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseFaceTempToken> = ResponseFaceTempTokenCreator()
    }
}
