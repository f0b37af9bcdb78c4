/*
 * Carries a face-authentication request across process boundaries as an Android Parcelable.
 * writeToParcel writes the nine fields in declaration order, and the Parcel constructor, which
 * CREATOR calls, reads them back in the same order. equals and hashCode are written by hand so
 * that the byte array takes part. toString reports whether the tokens exist but never prints their
 * values.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

data class RequestFaceSecureObject(
        val bytes: ByteArray?,
        val hWalletToken: String?,
        val hAuthToken: String?,
        val txId: String?,
        val caDid: String?,
        val messageId: String,
        val verdict: Int,
        val authType: Int,
        val ePwd: String? = null
) : Parcelable {

    /**
     * Reads must follow the writeToParcel order exactly, because any shift gives every later field
     * the wrong value or type. createByteArray returns null when a null array was written. A null
     * messageId becomes an empty string because that property is non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.createByteArray(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestFaceSecureObject) return false
        // byte arrays are compared by reference
        if (bytes != other.bytes) return false
        if (hWalletToken != other.hWalletToken) return false
        if (hAuthToken != other.hAuthToken) return false
        if (txId != other.txId) return false
        if (caDid != other.caDid) return false
        if (messageId != other.messageId) return false
        if (verdict != other.verdict) return false
        if (authType != other.authType) return false
        if (ePwd != other.ePwd) return false
        return true
    }

    /**
     * Folds each field into a running hash with multiplier 31, and a null field adds 0. For
     * example, null bytes start the result at 0, and a null hWalletToken keeps it at 31 * 0 + 0 =
     * 0 before hAuthToken is folded in.
     */
    override fun hashCode(): Int {
        var result = bytes?.contentHashCode() ?: 0
        result = 31 * result + (hWalletToken?.hashCode() ?: 0)
        result = 31 * result + (hAuthToken?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (caDid?.hashCode() ?: 0)
        result = 31 * result + messageId.hashCode()
        result = 31 * result + verdict.hashCode()
        result = 31 * result + authType.hashCode()
        result = 31 * result + (ePwd?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends presence markers for the two tokens, then txId when it is non-empty, then authType
     * mapped through AuthType.from. bytes, caDid, messageId, verdict and ePwd never appear in the
     * output.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        if (!hWalletToken.isNullOrEmpty()) builder.append("hWalletToken exist, ")
        if (!hAuthToken.isNullOrEmpty()) builder.append("hAuthToken exist, ")
        if (!txId.isNullOrEmpty()) builder.append("txId: ").append(txId)
        builder.append("authType: ").append(AuthType.from(authType))
        return builder.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the layout the Parcel constructor depends on. ePwd is written last, so
     * it is the final value read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(bytes)
        parcel.writeString(hWalletToken)
        parcel.writeString(hAuthToken)
        parcel.writeString(txId)
        parcel.writeString(caDid)
        parcel.writeString(messageId)
        parcel.writeInt(verdict)
        parcel.writeInt(authType)
        parcel.writeString(ePwd)
    }

    companion object {
        private const val serialVersionUID: Long = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<RequestFaceSecureObject> = object : Parcelable.Creator<RequestFaceSecureObject> {
            override fun createFromParcel(parcel: Parcel): RequestFaceSecureObject {
                return RequestFaceSecureObject(parcel)
            }

            override fun newArray(size: Int): Array<RequestFaceSecureObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
