/*
 * Rebuilds a RequestVCMeta from a single parcel string. A null string fails the !! check with
 * NullPointerException.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestVCMetaCreator: Parcelable.Creator<RequestVCMeta> {
  override fun createFromParcel(source: Parcel): RequestVCMeta {
    return RequestVCMeta(
      source.readString()!!
    )
  }

  override fun newArray(size: Int): Array<RequestVCMeta?> {
    return arrayOfNulls(size)
  }
}
