/*
 * Rebuilds a ResponseIcCardAuth from a Parcel by reading a command string, optional remaining
 * tries, a transaction id, an optional result code, and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * There are two presence-guarded ints, so the stream is five to seven slots long depending on
 * which of them are present.
 */
class ResponseIcCardAuthCreator : Parcelable.Creator<ResponseIcCardAuth> {
    // Reads the fields in the order ResponseIcCardAuth.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseIcCardAuth = ResponseIcCardAuth(
        command = source.readString(),
        remainingTry = if (source.readInt() == 0) null else source.readInt(),
        txId = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseIcCardAuth?> = arrayOfNulls(size)
}
