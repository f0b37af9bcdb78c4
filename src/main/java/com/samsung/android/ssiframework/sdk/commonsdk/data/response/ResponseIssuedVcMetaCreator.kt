/*
 * Rebuilds a ResponseIssuedVcMeta from a Parcel by reading two required strings, a transaction id
 * that may be null, an optional result code, and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * cmd and vcMeta use !!, so a null in either throws NullPointerException before any later field is
 * read.
 */
class ResponseIssuedVcMetaCreator : Parcelable.Creator<ResponseIssuedVcMeta> {
    // Reads the fields in the order ResponseIssuedVcMeta.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseIssuedVcMeta = ResponseIssuedVcMeta(
        cmd = source.readString()!!,
        vcMeta = source.readString()!!,
        txId = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseIssuedVcMeta?> = arrayOfNulls(size)
}
