/*
 * Parcels two tokens, a transaction id and QR text as four strings, which are read back in write
 * order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestQrAuth(
    val hAuthToken: String,
    val txId: String,
    val hWalletToken: String,
    val qrText: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // All four fields are strings, so a mismatch with the read order swaps values without
            // raising any error.
            writeString(hAuthToken)
            writeString(txId)
            writeString(hWalletToken)
            writeString(qrText)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestQrAuth> {
        override fun createFromParcel(parcel: Parcel): RequestQrAuth = with(parcel) {
            // Each null string comes back as an empty string, so the non-null parameters always
            // receive a value.
            RequestQrAuth(
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<RequestQrAuth?> {
            return arrayOfNulls(size)
        }
    }
}
