/*
 * Rebuilds a RequestAuthV11 from a Parcel by reading, in sequence, two ints, four strings that may
 * be null, and a byte array.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthCommand
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

/**
 * Kotlin evaluates named arguments in the order they are written, so this listing is the read
 * order, and moving one line shifts every later field.
 */
class RequestAuthV11Creator : Parcelable.Creator<RequestAuthV11> {
    // Reads the fields in the order RequestAuthV11.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestAuthV11 = RequestAuthV11(
        authType = source.readInt(),
        command = source.readInt(),
        hWalletToken = source.readString(),
        hAuthToken = source.readString(),
        txId = source.readString(),
        metadata = source.readString(),
        bytes = source.createByteArray(),
    )

    override fun newArray(size: Int): Array<RequestAuthV11?> = arrayOfNulls(size)
}
