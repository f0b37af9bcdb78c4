/*
 * Parcelable authentication request that carries a metadata string in place of the caDid and
 * Bundle fields of RequestAuth. authType and command stay raw ints, which this class decodes
 * through AuthType and AuthCommand only in toString. hashCode folds in every field, including the
 * byte array by content, and writeToParcel fixes the wire order the paired creator must follow.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthCommand
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

/**
 * Authentication request type
 */
data class RequestAuthV11(
    val authType: Int,
    var command: Int = -1,
    val hWalletToken: String? = null,
    val hAuthToken: String? = null,
    val txId: String? = null,
    val metadata: String? = null,
    val bytes: ByteArray? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestAuthV11) return false

        if (authType != other.authType) return false
        if (command != other.command) return false
        if (hWalletToken != other.hWalletToken) return false
        if (hAuthToken != other.hAuthToken) return false
        if (txId != other.txId) return false
        if (metadata != other.metadata) return false
        if (bytes != other.bytes) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: with only authType 20 set, result starts at 20 and becomes 31*20 + (-1) = 619
        // after the default command; each later null field then multiplies by 31 and adds 0.
        var result = authType.hashCode()
        result = 31 * result + command.hashCode()
        result = 31 * result + (hWalletToken?.hashCode() ?: 0)
        result = 31 * result + (hAuthToken?.hashCode() ?: 0)
        result = 31 * result + (txId?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        result = 31 * result + (bytes?.contentHashCode() ?: 0)
        return result
    }

    /**
     * This order is the wire format: metadata sits between txId and bytes, so inserting or moving
     * a field shifts every field after it for readers.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(authType)
        out.writeInt(command)
        out.writeString(hWalletToken)
        out.writeString(hAuthToken)
        out.writeString(txId)
        out.writeString(metadata)
        out.writeByteArray(bytes)
    }

    override fun toString(): String {
        var string = "authType: ${AuthType.from(authType)},"

        // Command -1 is the unset default and is omitted from the text.
        if (command != -1) {
            string += "command: ${AuthCommand.from(command)},"
        }

        if (!hWalletToken.isNullOrEmpty()) {
            string += "hWalletToken exist, "
        }

        if (!hAuthToken.isNullOrEmpty()) {
            string += "hAuthToken exist, "
        }

        if (!txId.isNullOrEmpty()) {
            string += "txId: $txId"
        }

        // Metadata content is not printed, only the fact that it is present.
        if (!metadata.isNullOrEmpty()) {
            string += "metadata exist, "
        }

        return string
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAuthV11> = RequestAuthV11Creator()
    }
}
