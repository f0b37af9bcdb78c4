/*
 * Rebuilds a RequestStartVcByVpComplete from four parcel strings read in this order: auth token,
 * transaction id, wallet token, encAuthCode. The sequence must mirror the writer, and a null
 * throws.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestStartVcByVpCompleteCreator : Parcelable.Creator<RequestStartVcByVpComplete> {
    override fun createFromParcel(source: Parcel): RequestStartVcByVpComplete = RequestStartVcByVpComplete(
        authToken = source.readString()!!,
        txId = source.readString()!!,
        hWalletToken = source.readString()!!,
        encAuthCode = source.readString()!!
    )

    override fun newArray(size: Int): Array<RequestStartVcByVpComplete?> = arrayOfNulls(size)
}
