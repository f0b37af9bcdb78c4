/*
 * Rebuilds a RequestResetWalletByPush from a parcel that holds only the wallet id string. A null
 * string throws NullPointerException at the !!.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestResetWalletByPushCreator : Parcelable.Creator<RequestResetWalletByPush> {
  override fun createFromParcel(source: Parcel): RequestResetWalletByPush = RequestResetWalletByPush(
    walletId = source.readString()!!
  )

  override fun newArray(size: Int): Array<RequestResetWalletByPush?> = arrayOfNulls(size)
}
