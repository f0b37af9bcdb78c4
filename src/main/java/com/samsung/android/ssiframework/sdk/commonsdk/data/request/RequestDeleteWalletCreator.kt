/*
 * Rebuilds the field-less RequestDeleteWallet from a parcel.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestDeleteWalletCreator : Parcelable.Creator<RequestDeleteWallet> {
  override fun createFromParcel(source: Parcel): RequestDeleteWallet {
    // Consumes one int and ignores it, only to advance the parcel position.
    source.readInt()
    return RequestDeleteWallet()
  }

  override fun newArray(size: Int): Array<RequestDeleteWallet?> = arrayOfNulls(size)
}
