/*
 * Carries the result of clearing invalid CA connections (a count, a wallet-deleted flag and
 * optional failure details) through a Parcel. Fields are written in declaration order and
 * createFromParcel reads them in the same order, so changing one side alone shifts every later
 * field.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseClearInvalidCaConnection(
    val count: Int = 0,
    val isWalletDeleted: Boolean = false,
    val failCode: Int? = null,
    val failCause: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseClearInvalidCaConnection> {

            // isWalletDeleted comes back true only for a stored 1, and any other int reads as
            // false.
            override fun createFromParcel(source: Parcel): ResponseClearInvalidCaConnection {
                return ResponseClearInvalidCaConnection(
                    count = source.readInt(),
                    isWalletDeleted = source.readInt() == 1,
                    failCode = if (source.readInt() == 0) null else source.readInt(),
                    failCause = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<ResponseClearInvalidCaConnection?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        dest.writeInt(if (isWalletDeleted) 1 else 0)
        // A null failCode writes just 0, while a value such as 7 writes 1 then 7.
        if (failCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(failCode)
        }
        dest.writeString(failCause)
    }
}
