/*
 * Holds the outcome of a delete-VC request (a count, a wallet-deleted flag, an optional result
 * code and a fail cause) and flattens it into a Parcel in that order. As a plain class rather than
 * a data class, it compares by identity and has no copy or component functions.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * This class represents the response for DeleteVc request
 *
 * @param isWalletDeleted Indicates whether wallet is deleted or not.
 *
 */
class ResponseDeleteVC(
    val count: Int,
    val isWalletDeleted: Boolean = false,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseDeleteVC> {

            override fun createFromParcel(source: Parcel): ResponseDeleteVC {
                return ResponseDeleteVC(
                    count = source.readInt(),
                    isWalletDeleted = source.readInt() == 1,
                    resultCode = if (source.readInt() == 0) null else source.readInt(),
                    failCause = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<ResponseDeleteVC?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must mirror createFromParcel: count, then 1 or 0 for isWalletDeleted, then a flag
     * for resultCode with the value only when the flag is 1, then failCause. A reader treats any
     * isWalletDeleted int other than 1 as false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(if (isWalletDeleted) 1 else 0)
        if (resultCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resultCode)
        }
        dest.writeString(failCause)
    }
}
