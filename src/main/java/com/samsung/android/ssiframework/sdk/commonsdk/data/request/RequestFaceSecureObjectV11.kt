/*
 * Holds a face-authentication request for Parcel transport, with a metadata string in place of
 * caDid. writeToParcel writes eight fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. equals, hashCode and toString are
 * written by hand. toString prints only whether the tokens exist, plus txId and authType.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

data class RequestFaceSecureObjectV11(
        val bytes: ByteArray?,
        val hWalletToken: String?,
        val hAuthToken: String?,
        val txId: String?,
        val messageId: String,
        val verdict: Int,
        val authType: Int,
        val metadata: String? = null
) : Parcelable {

    /**
     * Each read must line up with the matching write in writeToParcel. A null messageId is
     * replaced with an empty string to fit its non-null type. metadata, being last, is read after
     * both ints.
     */
    constructor(parcel: Parcel) : this(
            parcel.createByteArray(),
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
        if (other !is RequestFaceSecureObjectV11) return false
        // byte arrays are compared by reference
        if (bytes != other.bytes) return false
        if (hWalletToken != other.hWalletToken) return false
        if (hAuthToken != other.hAuthToken) return false
        if (txId != other.txId) return false
        if (messageId != other.messageId) return false
        if (verdict != other.verdict) return false
        if (authType != other.authType) return false
        if (metadata != other.metadata) return false
        return true
    }

    /**
     * Starts from the content hash of bytes, or 0 when bytes is null, then applies result = 31 *
     * result + fieldHash for each later field. For example, with bytes null and all three strings
     * null, the result is still 0 when messageId is added.
     */
    override fun hashCode(): Int {
        var result = bytes?.contentHashCode() ?: 0
        result = 31 * result + (hWalletToken?.hashCode() ?: 0)
        result = 31 * result + (hAuthToken?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + messageId.hashCode()
        result = 31 * result + verdict.hashCode()
        result = 31 * result + authType.hashCode()
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    /**
     * Token values are reduced to the word "exist". bytes, messageId, verdict and metadata are
     * left out, and authType is shown through AuthType.from rather than as the raw int.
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
     * Defines the wire layout; moving, adding or removing a write here means changing the Parcel
     * constructor the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByteArray(bytes)
        parcel.writeString(hWalletToken)
        parcel.writeString(hAuthToken)
        parcel.writeString(txId)
        parcel.writeString(messageId)
        parcel.writeInt(verdict)
        parcel.writeInt(authType)
        parcel.writeString(metadata)
    }

    companion object {
        private const val serialVersionUID: Long = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<RequestFaceSecureObjectV11> = object : Parcelable.Creator<RequestFaceSecureObjectV11> {
            override fun createFromParcel(parcel: Parcel): RequestFaceSecureObjectV11 {
                return RequestFaceSecureObjectV11(parcel)
            }

            override fun newArray(size: Int): Array<RequestFaceSecureObjectV11?> {
                return arrayOfNulls(size)
            }
        }
    }
}
