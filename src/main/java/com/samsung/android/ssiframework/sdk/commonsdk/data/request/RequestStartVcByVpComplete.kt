/*
 * Moves an auth token, a transaction id, a wallet token and encAuthCode through a Parcel as four
 * strings. createFromParcel reads them in write order and turns nulls into empty strings.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestStartVcByVpComplete(
    val authToken: String,
    val txId: String,
    val hWalletToken: String,
    val encAuthCode: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The writes follow constructor order, and the positional constructor call in createFromParcel
     * depends on that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(authToken)
            writeString(txId)
            writeString(hWalletToken)
            writeString(encAuthCode)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestStartVcByVpComplete> {
        override fun createFromParcel(parcel: Parcel): RequestStartVcByVpComplete = with(parcel) {
            RequestStartVcByVpComplete(
                readString() ?: "",
                readString() ?: "",
                readString() ?: "",
                readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<RequestStartVcByVpComplete?> {
            return arrayOfNulls(size)
        }
    }
}
