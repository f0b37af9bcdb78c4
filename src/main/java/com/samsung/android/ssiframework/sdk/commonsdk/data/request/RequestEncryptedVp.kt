/*
 * Packs an encrypted-VP request into a Parcel: three strings followed by two boolean flags, in
 * declaration order. CREATOR reads the values back in the same sequence, so reordering fields in
 * one method without the other would scramble the values.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestEncryptedVp(
    val hWalletToken: String,
    val profile: String,
    val selectedCredentials: String,
    val includeCi: Boolean,
    val includeTelNo: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hWalletToken)
        parcel.writeString(profile)
        parcel.writeString(selectedCredentials)
        // Each flag occupies one int slot, 1 for true and 0 for false.
        parcel.writeInt(if (includeCi) 1 else 0)
        parcel.writeInt(if (includeTelNo) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestEncryptedVp> {
        override fun createFromParcel(parcel: Parcel): RequestEncryptedVp {
            // The first three reads are strings and the last two are ints compared against zero,
            // mirroring the writes; a null string throws at !!.
            return RequestEncryptedVp(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RequestEncryptedVp?> {
            return arrayOfNulls(size)
        }
    }
}
