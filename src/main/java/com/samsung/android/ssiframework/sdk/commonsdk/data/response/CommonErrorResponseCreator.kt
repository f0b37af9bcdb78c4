/*
 * Rebuilds a CommonErrorResponse from a Parcel by reading an int error type followed by a message
 * string that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class CommonErrorResponseCreator : Parcelable.Creator<CommonErrorResponse> {
    // Reads the fields in the order CommonErrorResponse.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): CommonErrorResponse = CommonErrorResponse(
        errorType = source.readInt(),
        errorMsg = source.readString(),
    )

    /**
     * Gives an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<CommonErrorResponse?> = arrayOfNulls(size)
}
