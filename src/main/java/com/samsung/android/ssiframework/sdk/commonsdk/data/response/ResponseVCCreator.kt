/*
 * Rebuilds a ResponseVC from a Parcel in the same layout as ResponseVCAddrCreator: command, id,
 * optional type number, transaction id, optional result code, then cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A null cmd throws NullPointerException at !!, while the other strings may be null.
 */
class ResponseVCCreator : Parcelable.Creator<ResponseVC> {
    // Reads the fields in the order ResponseVC.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseVC = ResponseVC(
        cmd = source.readString()!!,
        vcId = source.readString(),
        vcTypeNumber = if (source.readInt() == 0) null else source.readInt(),
        txId = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseVC?> = arrayOfNulls(size)
}
