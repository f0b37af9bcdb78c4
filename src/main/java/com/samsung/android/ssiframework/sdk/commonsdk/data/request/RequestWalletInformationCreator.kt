/*
 * Rebuilds a RequestWalletInformation from a Parcel by reading an int version and then a walletId
 * string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestWalletInformationCreator : Parcelable.Creator<RequestWalletInformation> {
    override fun createFromParcel(parcel: Parcel): RequestWalletInformation {
        val version = parcel.readInt()
        val walletId = parcel.readString()
        // A null walletId throws NullPointerException here.
        return RequestWalletInformation(version, walletId!!)
    }
    override fun newArray(size: Int): Array<RequestWalletInformation?>? {
        // Every slot in the returned array starts as null.
        return arrayOfNulls(size)
    }
}
