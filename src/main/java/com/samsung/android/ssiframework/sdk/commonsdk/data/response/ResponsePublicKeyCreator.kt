/*
 * Rebuilds a ResponsePublicKey from a Parcel by reading a verdict int, a public key string that
 * may be null, an optional fail code, and then a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A presence int of 0 leaves failCode null and takes only one slot before failCause.
 */
class ResponsePublicKeyCreator : Parcelable.Creator<ResponsePublicKey> {
    // Reads the fields in the order ResponsePublicKey.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponsePublicKey = ResponsePublicKey(
        verdict = source.readInt(),
        publicKey = source.readString(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponsePublicKey?> = arrayOfNulls(size)
}
