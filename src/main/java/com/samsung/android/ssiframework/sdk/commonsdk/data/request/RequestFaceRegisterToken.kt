/*
 * Sends a face register-token request as a Parcelable with the same two-string layout:
 * writeToParcel writes the strings in declaration order, and CREATOR restores them in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestFaceRegisterToken(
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

    companion object CREATOR : Parcelable.Creator<RequestFaceRegisterToken> {
        override fun createFromParcel(parcel: Parcel): RequestFaceRegisterToken {
            // Reads mirror the write order; a null from readString fails at the !! rather than
            // building an object with an empty field.
            return RequestFaceRegisterToken(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestFaceRegisterToken?> {
            return arrayOfNulls(size)
        }
    }
}
