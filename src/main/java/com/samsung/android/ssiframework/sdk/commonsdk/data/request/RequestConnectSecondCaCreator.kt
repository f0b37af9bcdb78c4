/*
 * Rebuilds a RequestConnectSecondCa from three consecutive parcel strings passed by position.
 * Their order must match both the constructor's parameters and the writer, and any null throws at
 * the !!.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestConnectSecondCaCreator: Parcelable.Creator<RequestConnectSecondCa> {
  override fun createFromParcel(source: Parcel): RequestConnectSecondCa {
    return RequestConnectSecondCa(
      source.readString()!!,
      source.readString()!!,
      source.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<RequestConnectSecondCa?> {
    return arrayOfNulls(size)
  }
}
