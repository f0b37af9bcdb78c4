/*
 * Rebuilds a ResponseResetWalletByPush from a Parcel by reading an optional boolean result, a
 * verdict, an optional fail code and a cause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * result reads a presence int and then a value int, where any nonzero value is true; [0] alone
 * gives null.
 */
class ResponseResetWalletByPushCreator : Parcelable.Creator<ResponseResetWalletByPush> {
    // Reads the fields in the order ResponseResetWalletByPush.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseResetWalletByPush = ResponseResetWalletByPush(
        result = if (source.readInt() == 0) null else source.readInt() != 0,
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseResetWalletByPush?> = arrayOfNulls(size)
}
