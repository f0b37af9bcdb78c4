/*
 * Packages a fingerprint-authentication request for Parcel transport. authType travels as its enum
 * name and is turned back into the enum on read, while the other fields are written and read in
 * the same fixed order. equals and hashCode consider only authType, the content of bytes and
 * messageId.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

data class RequestFingerPrintSecureObject(
        val authType: AuthType,
        val bytes: ByteArray?,
        val messageId: String,
        val hWalletToken: String? = null,
        val caDid: String? = null
) : Parcelable {

    /**
     * valueOf fails on two kinds of input. A null stored name throws NullPointerException through
     * !!, and a name that matches no AuthType constant throws IllegalArgumentException. A null
     * messageId falls back to an empty string.
     */
    constructor(parcel: Parcel) : this(
            AuthType.valueOf(parcel.readString()!!),
            parcel.createByteArray(),
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Requires the exact same runtime class, so subclasses never compare equal. Arrays are
     * compared by content, and a null array equals only another null array. Two requests that
     * differ only in hWalletToken or caDid are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as RequestFingerPrintSecureObject
        if (authType != other.authType) return false
        if (this.bytes != null) {
            if (other.bytes == null) return false
            if (!this.bytes.contentEquals(other.bytes)) return false
        } else if (other.bytes != null) {
            return false
        }
        if (messageId != other.messageId) return false
        return true
    }

    /**
     * Hashes the same three fields that equals checks, so equal objects always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = authType.hashCode()
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        result = 31 * result + messageId.hashCode()
        return result
    }

    /**
     * Shows caDid only when it is non-empty, and shows hWalletToken only as a presence marker.
     */
    override fun toString(): String {
        var result = "authType: $authType,"
        if (!this.caDid.isNullOrEmpty()) result += "caDid: ${this.caDid},"
        if (!this.hWalletToken.isNullOrEmpty()) result += "hWalletToken exist, "
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authType.name)
        parcel.writeByteArray(bytes)
        parcel.writeString(messageId)
        parcel.writeString(hWalletToken)
        parcel.writeString(caDid)
    }

    /**
     * Because the companion object is named CREATOR, Java sees a static CREATOR field that the
     * Parcelable machinery can find.
     */
    companion object CREATOR : Parcelable.Creator<RequestFingerPrintSecureObject> {
        override fun createFromParcel(parcel: Parcel): RequestFingerPrintSecureObject {
            return RequestFingerPrintSecureObject(parcel)
        }

        override fun newArray(size: Int): Array<RequestFingerPrintSecureObject?> {
            return arrayOfNulls(size)
        }
    }
}
