/*
 * Rebuilds a ResponseQrAuth from a Parcel by reading command and transaction id strings that may
 * be null, an optional result code, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseQrAuthCreator : Parcelable.Creator<ResponseQrAuth> {
    // Reads the fields in the order ResponseQrAuth.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseQrAuth = ResponseQrAuth(
        command = source.readString(),
        txId = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    /**
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<ResponseQrAuth?> = arrayOfNulls(size)
}
