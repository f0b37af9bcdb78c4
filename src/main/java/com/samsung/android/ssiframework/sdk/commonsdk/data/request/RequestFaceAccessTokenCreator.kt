/*
 * Rebuilds a RequestFaceAccessToken by reading the wallet token and then hSelfi as strings from
 * the parcel. newArray returns an array of nulls of the given size.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestFaceAccessTokenCreator : Parcelable.Creator<RequestFaceAccessToken> {
  override fun createFromParcel(parcel: Parcel): RequestFaceAccessToken {
    return RequestFaceAccessToken(
      hWalletToken = parcel.readString()!!,
      hSelfi = parcel.readString()!!
    )
  }

  override fun newArray(size: Int): Array<RequestFaceAccessToken?> {
    return arrayOfNulls(size)
  }

}
