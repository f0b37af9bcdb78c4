/*
 * Rebuilds a RequestRenewDidDoc from four strings read as auth token, transaction id, wallet token
 * and casDid. If the writer uses another order, the values land in the wrong fields without any
 * error, while a null throws.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestRenewDidDocCreator: Parcelable.Creator<RequestRenewDidDoc> {
  override fun createFromParcel(source: Parcel): RequestRenewDidDoc {
    return RequestRenewDidDoc(
      hAuthToken = source.readString()!!,
      txId = source.readString()!!,
      hWalletToken = source.readString()!!,
      casDid = source.readString()!!
    )
  }

  override fun newArray(size: Int): Array<RequestRenewDidDoc?> {
    return arrayOfNulls(size)
  }
}
