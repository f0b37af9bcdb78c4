/*
 * Sends a wallet token and a VC identifier over a Parcel as two strings, written and read in that
 * order. A null string read back for either field becomes an empty string. Swapping the order on
 * either side would swap the two values without any error.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestGetVcStatus(val walletToken: String, val vcId: String) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(walletToken)
        parcel.writeString(vcId)
    }

    companion object CREATOR : Parcelable.Creator<RequestGetVcStatus> {
        override fun createFromParcel(parcel: Parcel): RequestGetVcStatus {
            return RequestGetVcStatus(parcel)
        }

        override fun newArray(size: Int): Array<RequestGetVcStatus?> {
            return arrayOfNulls(size)
        }
    }
}
