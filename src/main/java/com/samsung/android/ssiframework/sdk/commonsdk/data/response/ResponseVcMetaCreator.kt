/*
 * Rebuilds a ResponseVcMeta from a Parcel by reading a required meta string, then an optional
 * result code and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A null vcMeta throws NullPointerException at !!.
 */
class ResponseVcMetaCreator : Parcelable.Creator<ResponseVcMeta> {
    // Reads the fields in the order ResponseVcMeta.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseVcMeta = ResponseVcMeta(
        vcMeta = source.readString()!!,
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseVcMeta?> = arrayOfNulls(size)
}
