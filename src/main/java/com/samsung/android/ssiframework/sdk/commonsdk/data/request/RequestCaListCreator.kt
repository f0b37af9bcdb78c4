/*
 * Rebuilds a RequestCaList from one parcel string. A null string throws NullPointerException at
 * the !! instead of producing an object.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestCaListCreator: Parcelable.Creator<RequestCaList> {
  override fun createFromParcel(source: Parcel): RequestCaList {
    return RequestCaList(
      source.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<RequestCaList?> {
    return arrayOfNulls(size)
  }
}
