/*
 * Carries the outcome of a public-key request as a Parcelable: a verdict, the key text, and an
 * optional failure code and cause. writeToParcel writes the fields in a fixed order, and the
 * CREATOR's reader has to read them back in that same order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponsePublicKey(
    val verdict: Int,
    val publicKey: String? = null,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    // Equality and hash consider only the public key
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (javaClass != other?.javaClass)
            return false

        other as ResponsePublicKey

        // contentEquals on two nullable strings returns true when both are null, so two responses
        // that carry no key compare equal whatever their verdicts or failures.
        if (!publicKey.contentEquals(other.publicKey))
            return false

        return true
    }

    override fun hashCode(): Int {
        return publicKey?.hashCode() ?: 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(verdict)
        parcel.writeString(publicKey)
        // A missing code is written as a single 0 so the reader can tell it apart from a real
        // value. A present code goes to the helper together with the marker 1.
        if (failCode == null)
            parcel.writeInt(0)
        else
            RequestParcelWriter.writeIntAndInteger(parcel, 1, failCode)
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePublicKey> = ResponsePublicKeyCreator()
    }
}
