/*
 * Rebuilds a ResponseKeyExpiryPeriod from a Parcel by reading a date string that may be null, a
 * verdict int, an optional fail code, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The date is read first, ahead of the verdict, unlike most creators here.
 */
class ResponseKeyExpiryPeriodCreator : Parcelable.Creator<ResponseKeyExpiryPeriod> {
    // Reads the fields in the order ResponseKeyExpiryPeriod.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseKeyExpiryPeriod = ResponseKeyExpiryPeriod(
        date = source.readString(),
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseKeyExpiryPeriod?> = arrayOfNulls(size)
}
