/*
 * Rebuilds a RequestVC from a Parcel by reading three required strings, an int, and a final string
 * that may stay null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Only agreeList may be null; each of the other strings throws NullPointerException through !!
 * when it is null.
 */
class RequestVCCreator : Parcelable.Creator<RequestVC> {
    // Reads the fields in the order RequestVC.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestVC = RequestVC(
        authToken = source.readString()!!,
        txId = source.readString()!!,
        hWalletToken = source.readString()!!,
        vcTypeNumber = source.readInt(),
        agreeList = source.readString(),
    )

    override fun newArray(size: Int): Array<RequestVC?> = arrayOfNulls(size)
}
