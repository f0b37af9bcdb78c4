/*
 * Rebuilds a RequestWalletHandle from a Parcel by reading walletId and then sessionId.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestWalletHandleCreator : Parcelable.Creator<RequestWalletHandle> {
    override fun createFromParcel(parcel: Parcel): RequestWalletHandle {
        val walletId = parcel.readString()
        val sessionId = parcel.readString()
        // Only sessionId is forced non-null, so a null walletId is passed through unchanged.
        return RequestWalletHandle(walletId, sessionId!!)
    }
    override fun newArray(size: Int): Array<RequestWalletHandle?>? {
        return arrayOfNulls(size)
    }
}
