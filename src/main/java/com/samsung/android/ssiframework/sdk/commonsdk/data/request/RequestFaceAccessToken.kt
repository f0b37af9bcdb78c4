/*
 * Sends a face access-token request as a Parcelable holding two strings. writeToParcel writes them
 * in declaration order, and CREATOR reads them back in the same order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestFaceAccessToken(
    val hWalletToken: String,
    val hSelfi: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hWalletToken)
        parcel.writeString(hSelfi)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestFaceAccessToken> {
        override fun createFromParcel(parcel: Parcel): RequestFaceAccessToken {
            // The order must match writeToParcel; the !! turns a missing string into an exception
            // instead of a null field.
            return RequestFaceAccessToken(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestFaceAccessToken?> {
            return arrayOfNulls(size)
        }
    }
}
