/*
 * Rebuilds a ResponseGetFwWalletId from a single string; a null string in the Parcel makes the !!
 * throw NullPointerException rather than create the object.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseGetFwWalletIdCreator: Parcelable.Creator<ResponseGetFwWalletId> {
    override fun createFromParcel(parcel: Parcel): ResponseGetFwWalletId {
        val walletId = parcel.readString()!!
        return ResponseGetFwWalletId(walletId)
    }

    override fun newArray(size: Int): Array<ResponseGetFwWalletId?> {
        return arrayOfNulls(size)
    }
}
