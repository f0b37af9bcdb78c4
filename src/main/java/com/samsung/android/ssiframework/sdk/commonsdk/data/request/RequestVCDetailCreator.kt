/*
 * Rebuilds a RequestVCDetail from three consecutive parcel strings passed by position to the
 * constructor. Reordering the reads would shift values between parameters, and a null throws.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestVCDetailCreator: Parcelable.Creator<RequestVCDetail> {
  override fun createFromParcel(source: Parcel): RequestVCDetail {
    return RequestVCDetail(
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<RequestVCDetail?> {
    return arrayOfNulls(size)
  }
}
