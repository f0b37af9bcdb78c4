/*
 * Holds a parcelable authentication request whose authType and command stay raw ints, which this
 * class decodes through AuthType and AuthCommand only in toString. writeToParcel fixes the field
 * order on the wire, hashCode hashes the byte array by its contents, and toString reports the two
 * token fields only as present or absent, never their values.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthCommand
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

/**
 * Authentication request type
 */
data class RequestAuth(
    val authType: Int,
    var command: Int = -1,
    val hWalletToken: String? = null,
    val caDid: String? = null,
    val hAuthToken: String? = null,
    val txId: String? = null,
    val bundle: Bundle? = null,
    val bytes: ByteArray? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestAuth) return false

        if (authType != other.authType) return false
        if (command != other.command) return false
        if (hWalletToken != other.hWalletToken) return false
        if (caDid != other.caDid) return false
        if (hAuthToken != other.hAuthToken) return false
        if (txId != other.txId) return false
        if (bundle != other.bundle) return false
        if (bytes != other.bytes) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash; null fields add 0.
        var result = authType.hashCode()
        result = 31 * result + command.hashCode()
        result = 31 * result + (hWalletToken?.hashCode() ?: 0)
        result = 31 * result + (caDid?.hashCode() ?: 0)
        result = 31 * result + (hAuthToken?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (bundle?.hashCode() ?: 0)
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Fields go out in declaration order; the paired creator must read them back in exactly this
     * order and with matching types, or every later field is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(authType)
        out.writeInt(command)
        out.writeString(hWalletToken)
        out.writeString(caDid)
        out.writeString(hAuthToken)
        out.writeString(txId)
        out.writeBundle(bundle)
        out.writeByteArray(bytes)
    }

    override fun toString(): String {
        // Ids are decoded only for display; for example, authType 99 prints as authType: NONE.
        var string = "authType: ${AuthType.from(authType)},"

        // -1 is the constructor default and means no command was set, so it is left out.
        if (command != -1) {
            string += "command: ${AuthCommand.from(command)},"
        }

        if (!caDid.isNullOrEmpty()) {
            string += "caDid: $caDid,"
        }

        // Only the presence of each token is logged, not its value.
        if (!hWalletToken.isNullOrEmpty()) {
            string += "hWalletToken exist, "
        }

        if (!hAuthToken.isNullOrEmpty()) {
            string += "hAuthToken exist, "
        }

        if (!txId.isNullOrEmpty()) {
            string += "txId: $txId"
        }

        return string
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAuth> = RequestAuthCreator()
    }
}
