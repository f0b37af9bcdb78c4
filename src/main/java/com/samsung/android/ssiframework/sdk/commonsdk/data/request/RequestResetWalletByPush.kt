/*
 * Holds a single wallet id for a Parcel and compares instances by that id alone.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestResetWalletByPush(
    val walletId: String
) : Parcelable {
    /**
     * Two instances are equal only when their runtime class is the same, so a subclass instance
     * never equals this one. After that check, the walletId contents decide.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RequestResetWalletByPush

        if (!walletId.contentEquals(other.walletId)) return false

        return true
    }

    /**
     * The hash comes only from walletId, which matches equals, so equal requests share a hash.
     */
    override fun hashCode(): Int {
        return walletId.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(walletId)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestResetWalletByPush> {
        override fun createFromParcel(parcel: Parcel): RequestResetWalletByPush =
            with(parcel) {
                // A null string in the parcel becomes an empty wallet id.
                RequestResetWalletByPush(
                    readString() ?: ""
                )
            }

        override fun newArray(size: Int): Array<RequestResetWalletByPush?> {
            return arrayOfNulls(size)
        }
    }
}
