/*
 * Rebuilds a RequestDeleteVC from four parcel strings read in this order: wallet token, VC index,
 * connection id, auth VC. The named arguments set which field gets each value, and the reads still
 * happen in the written order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestDeleteVCCreator : Parcelable.Creator<RequestDeleteVC> {
  override fun createFromParcel(source: Parcel): RequestDeleteVC = RequestDeleteVC(
    hWalletToken = source.readString()!!,
    vcIdx = source.readString()!!,
    connectionId = source.readString()!!,
    authVC = source.readString()!!,
  )

  override fun newArray(size: Int): Array<RequestDeleteVC?> = arrayOfNulls(size)
}
