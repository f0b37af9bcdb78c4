/*
 * Moves the three strings of an electronic-signature options request through a Parcel.
 * writeToParcel writes them in declaration order, and CREATOR reads them back in that order to
 * rebuild an equal instance.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestElecSignatureOptions(
    val hWalletToken: String,
    val profile: String,
    val signatureProfile: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hWalletToken)
        parcel.writeString(profile)
        parcel.writeString(signatureProfile)
    }

    /**
     * Zero reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<RequestElecSignatureOptions> {
        override fun createFromParcel(parcel: Parcel): RequestElecSignatureOptions {
            // Positional reads must mirror writeToParcel, and each !! throws if the parcel yields
            // null where a string is expected.
            return RequestElecSignatureOptions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestElecSignatureOptions?> {
            return arrayOfNulls(size)
        }
    }
}
