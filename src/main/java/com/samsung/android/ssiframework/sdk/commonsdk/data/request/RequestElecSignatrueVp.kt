/*
 * Carries the seven values of an electronic-signature VP request between processes as a
 * Parcelable. writeToParcel puts the five strings and two flags into the parcel in declaration
 * order, and CREATOR rebuilds the object by reading them back in that same order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestElecSignatrueVp(
    val hWalletToken: String,
    val profile: String,
    val selectedCredentials: String,
    val includeCi: Boolean,
    val includeTelNo: Boolean,
    val sigProfile: String,
    val sigVpOptions: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hWalletToken)
        parcel.writeString(profile)
        parcel.writeString(selectedCredentials)
        // Booleans are written as the ints 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (includeCi) 1 else 0)
        parcel.writeInt(if (includeTelNo) 1 else 0)
        parcel.writeString(sigProfile)
        parcel.writeString(sigVpOptions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestElecSignatrueVp> {
        override fun createFromParcel(parcel: Parcel): RequestElecSignatrueVp {
            // Reads must match the write order exactly, since the parcel holds no field names; a
            // null string read from the parcel throws at the !! rather than yielding a partly
            // filled object.
            return RequestElecSignatrueVp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestElecSignatrueVp?> {
            return arrayOfNulls(size)
        }
    }
}
