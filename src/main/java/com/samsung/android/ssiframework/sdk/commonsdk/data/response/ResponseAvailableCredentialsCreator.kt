/*
 * Rebuilds a ResponseAvailableCredentials from a Parcel by reading a credentials string that may
 * be null, an optional result code, and a cause that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * resultCode is null when its leading int is 0; any other leading int means the next int is the
 * code.
 */
class ResponseAvailableCredentialsCreator : Parcelable.Creator<ResponseAvailableCredentials> {
    // Reads the fields in the order ResponseAvailableCredentials.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseAvailableCredentials = ResponseAvailableCredentials(
        availableCredentials = source.readString(),
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseAvailableCredentials?> = arrayOfNulls(size)
}
