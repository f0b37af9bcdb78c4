/*
 * Rebuilds a RequestQrAuth from four parcel strings read in this order: auth token, transaction
 * id, wallet token, QR text. The writer must use the same order, and any null throws.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestQrAuthCreator : Parcelable.Creator<RequestQrAuth> {
  override fun createFromParcel(parcel: Parcel): RequestQrAuth {
    return RequestQrAuth(
      hAuthToken = parcel.readString()!!,
      txId = parcel.readString()!!,
      hWalletToken = parcel.readString()!!,
      qrText = parcel.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<RequestQrAuth?> {
    return arrayOfNulls(size)
  }
}
