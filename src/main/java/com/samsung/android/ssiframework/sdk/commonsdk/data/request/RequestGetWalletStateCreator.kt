package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestGetWalletStateCreator : Parcelable.Creator<RequestGetWalletState> {
  override fun createFromParcel(source: Parcel): RequestGetWalletState {
    // Reads and discards one int; the request has no fields.
    source.readInt()
    return RequestGetWalletState()
  }

  override fun newArray(size: Int): Array<RequestGetWalletState?> = arrayOfNulls(size)
}
