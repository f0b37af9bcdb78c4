/*
 * Rebuilds a ResponseGetFwWalletIdAndCaAppUserId from two strings read in order, wallet id first.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseGetFwWalletIdAndCaAppUserIdCreator : Parcelable.Creator<ResponseGetFwWalletIdAndCaAppUserId> {
    override fun createFromParcel(parcel: Parcel): ResponseGetFwWalletIdAndCaAppUserId {
        // The !! makes a null string in the Parcel throw NullPointerException instead of producing
        // an object with a missing id.
        val walletId = parcel.readString()!!
        val caappUserId = parcel.readString()!!
        return ResponseGetFwWalletIdAndCaAppUserId(walletId = walletId, caAppUserId = caappUserId)
    }

    override fun newArray(size: Int): Array<ResponseGetFwWalletIdAndCaAppUserId?> {
        return arrayOfNulls(size)
    }
}
