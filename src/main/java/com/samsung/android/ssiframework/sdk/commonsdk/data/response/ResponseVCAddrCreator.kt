/*
 * Rebuilds a ResponseVCAddr from a Parcel by reading a required command string, id and transaction
 * strings that may be null, and two presence-guarded ints.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Only cmd is required; with both ints absent the stream is six slots long, and with both present
 * it is eight.
 */
class ResponseVCAddrCreator : Parcelable.Creator<ResponseVCAddr> {
    // Reads the fields in the order ResponseVCAddr.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseVCAddr = ResponseVCAddr(
        cmd = source.readString()!!,
        vcId = source.readString(),
        vcTypeNumber = if (source.readInt() == 0) null else source.readInt(),
        txId = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseVCAddr?> = arrayOfNulls(size)
}
