/*
 * Parcels a DID document renewal request as four strings, which are read back in write order with
 * null turned into an empty string. casDid is still written and read, so it remains part of the
 * parcel layout.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestRenewDidDoc(
    val hAuthToken: String,
    val txId: String,
    val hWalletToken: String,
    @Deprecated(message = "Not used currently, this field will be removed when caDid parameter is removed from renewDidDoc API")
    val casDid: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(hAuthToken)
            writeString(txId)
            writeString(hWalletToken)
            // Both sides expect exactly four strings, so dropping this write also requires
            // dropping the fourth read in createFromParcel.
            writeString(casDid)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestRenewDidDoc> {
        override fun createFromParcel(parcel: Parcel): RequestRenewDidDoc = with(parcel) {
            RequestRenewDidDoc(
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<RequestRenewDidDoc?> {
            return arrayOfNulls(size)
        }
    }
}
