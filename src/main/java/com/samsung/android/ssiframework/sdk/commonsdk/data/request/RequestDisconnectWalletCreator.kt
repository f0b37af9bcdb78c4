/*
 * Rebuilds the field-less RequestDisconnectWallet from a parcel.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestDisconnectWalletCreator : Parcelable.Creator<RequestDisconnectWallet> {
  override fun createFromParcel(source: Parcel): RequestDisconnectWallet {
    // Reads one int and drops it, so the parcel cursor moves past it.
    source.readInt()
    return RequestDisconnectWallet()
  }

  override fun newArray(size: Int): Array<RequestDisconnectWallet?> = arrayOfNulls(size)
}
