/*
 * Rebuilds a RequestDidAssertion from a parcel by reading the wallet token and then the DID as
 * strings. A null in either one throws NullPointerException.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestDidAssertionCreator : Parcelable.Creator<RequestDidAssertion> {
  override fun createFromParcel(source: Parcel): RequestDidAssertion {
    return RequestDidAssertion(
      hWalletToken = source.readString()!!,
      did = source.readString()!!,
    )
  }

  override fun newArray(size: Int): Array<RequestDidAssertion?> {
    return arrayOfNulls(size)
  }
}
