/*
 * Rebuilds a ResponseRenewDidDoc from a Parcel by reading a verdict int, a fail code present only
 * when its leading int is nonzero, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseRenewDidDocCreator : Parcelable.Creator<ResponseRenewDidDoc> {
    // Reads the fields in the order ResponseRenewDidDoc.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseRenewDidDoc = ResponseRenewDidDoc(
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseRenewDidDoc?> = arrayOfNulls(size)
}
