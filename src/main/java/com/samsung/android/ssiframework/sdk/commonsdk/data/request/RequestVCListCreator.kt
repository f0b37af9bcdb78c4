/*
 * Restores a RequestVCList by reading the wallet token string, then an int. Any non-zero int
 * becomes true, not only 1; for example, 2 reads as true.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestVCListCreator : Parcelable.Creator<RequestVCList> {
  override fun createFromParcel(parcel: Parcel): RequestVCList {
    return RequestVCList(
      parcel.readString()!!,
      parcel.readInt() != 0
    )
  }

  override fun newArray(size: Int): Array<RequestVCList?> {
    return arrayOfNulls(size)
  }
}
