/*
 * Rebuilds a ResponseAuth from a Parcel by reading a byte array, a verdict int, an optional fail
 * code, a cause string and a cleared flag.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.Verdict
import com.samsung.android.ssiframework.sdk.exception.ErrorType

/**
 * failCode follows a presence int: the ints [0] give null and the next field follows at once,
 * while [1, 7] give 7.
 */
class ResponseAuthCreator : Parcelable.Creator<ResponseAuth> {
    // Reads the fields in the order ResponseAuth.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseAuth = ResponseAuth(
        bytes = source.createByteArray(),
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
        isCleared = source.readInt() != 0,
    )

    override fun newArray(size: Int): Array<ResponseAuth?> = arrayOfNulls(size)
}
