/*
 * Carries two tokens, a transaction id, a PIN value, an Intent and an integer type across a
 * Parcel. writeToParcel and createFromParcel must use the same field order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class RequestIcCardAuth(
    val hAuthToken: String,
    val txId: String,
    val hWalletToken: String,
    val eUserPin: String,
    val intent: Intent,
    val vcType: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(hAuthToken)
            writeString(txId)
            writeString(hWalletToken)
            writeString(eUserPin)
            // The Intent is nested as a Parcelable with the caller's flags, so the reader needs a
            // class loader that can resolve Intent.
            writeParcelable(intent, flags)
            writeInt(vcType)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestIcCardAuth> {
        override fun createFromParcel(parcel: Parcel): RequestIcCardAuth = with(parcel) {
            // Null strings come back as empty strings and a null Intent comes back as a new empty
            // Intent, so a round trip never yields nulls.
            RequestIcCardAuth(
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readParcelable(Intent::class.java.classLoader) ?: Intent(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<RequestIcCardAuth?> {
            return arrayOfNulls(size)
        }
    }
}
