/*
 * Rebuilds a RequestUserIdentify from seven strings read in sequence from a Parcel.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * All seven are required: a null string at any position makes its !! throw NullPointerException,
 * and the rest of the parcel is not read.
 */
class RequestUserIdentifyCreator : Parcelable.Creator<RequestUserIdentify> {
    // Reads the fields in the order RequestUserIdentify.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestUserIdentify = RequestUserIdentify(
        hWalletToken = source.readString()!!,
        CI = source.readString()!!,
        sCI = source.readString()!!,
        hpNo = source.readString()!!,
        casDid = source.readString()!!,
        hAuthToken = source.readString()!!,
        txId = source.readString()!!,
    )

    override fun newArray(size: Int): Array<RequestUserIdentify?> = arrayOfNulls(size)
}
