/*
 * Rebuilds a RequestVCAddr from a Parcel by reading three strings, an int type number, and then a
 * string id.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * The int sits between strings, so changing where it is read misaligns vcId, and a null string
 * fails at !!.
 */
class RequestVCAddrCreator : Parcelable.Creator<RequestVCAddr> {
    // Reads the fields in the order RequestVCAddr.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestVCAddr = RequestVCAddr(
        authToken = source.readString()!!,
        txId = source.readString()!!,
        hWalletToken = source.readString()!!,
        vcTypeNumber = source.readInt(),
        vcId = source.readString()!!,
    )

    override fun newArray(size: Int): Array<RequestVCAddr?> = arrayOfNulls(size)
}
