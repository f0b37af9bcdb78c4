/*
 * Holds the verdict of a delete-wallet request plus an optional fail code and cause. It is
 * serialised to a Parcel as verdict, then a presence flag and the fail code, then failCause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseDeleteWallet(
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    companion object {
        private const val serialVersionUID = 0x1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseDeleteWallet> {

            // Reads in write order. A flag of 0 leaves failCode null and consumes no further int,
            // so failCause is read next.
            override fun createFromParcel(source: Parcel): ResponseDeleteWallet {
                return ResponseDeleteWallet(
                    verdict = source.readInt(),
                    failCode = if (source.readInt() == 0) null else source.readInt(),
                    failCause = source.readString()
                )
            }

            override fun newArray(size: Int): Array<ResponseDeleteWallet?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(verdict)
        // For example, failCode 3 writes 1 then 3, and null writes only 0.
        if (failCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(failCode)
        }
        dest.writeString(failCause)
    }
}
