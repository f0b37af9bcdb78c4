/*
 * Carries a wallet token and an encrypted face register token across a Parcel as two strings.
 * writeToParcel writes them in declaration order, and CREATOR reads them back in that order to
 * recreate the request.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestFaceRegisterTokenHandleV11(
    val hWalletToken: String,
    val encFaceRegisterToken: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hWalletToken)
        parcel.writeString(encFaceRegisterToken)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<RequestFaceRegisterTokenHandleV11> {
        override fun createFromParcel(parcel: Parcel): RequestFaceRegisterTokenHandleV11 {
            // The first string read becomes hWalletToken and the second encFaceRegisterToken;
            // swapping the writes would swap them silently, and !! throws on null.
            return RequestFaceRegisterTokenHandleV11(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestFaceRegisterTokenHandleV11?> {
            return arrayOfNulls(size)
        }
    }
}
