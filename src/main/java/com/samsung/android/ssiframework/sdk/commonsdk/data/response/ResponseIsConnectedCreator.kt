/*
 * Rebuilds a ResponseIsConnected from a Parcel by reading an optional boolean, a verdict, an
 * optional fail code and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * When present, isConnected takes two ints: [1, 0] gives false, [1, 1] gives true, and [0] alone
 * gives null.
 */
class ResponseIsConnectedCreator : Parcelable.Creator<ResponseIsConnected> {
    // Reads the fields in the order ResponseIsConnected.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseIsConnected = ResponseIsConnected(
        isConnected = if (source.readInt() == 0) null else source.readInt() != 0,
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseIsConnected?> = arrayOfNulls(size)
}
