/*
 * Rebuilds the field-less RequestClearInvalidCaConnection from a parcel.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestClearInvalidCaConnectionCreator : Parcelable.Creator<RequestClearInvalidCaConnection> {
  override fun createFromParcel(source: Parcel): RequestClearInvalidCaConnection {
    // Reads one int and discards it, which moves the parcel past that int. The value does not
    // affect the returned object.
    source.readInt()
    return RequestClearInvalidCaConnection()
  }

  override fun newArray(size: Int): Array<RequestClearInvalidCaConnection?> = arrayOfNulls(size)
}
