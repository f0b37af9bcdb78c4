package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Example: ints 1, 5 give a value of 5, while a single 0 gives null and nothing more is read.
 */
class RequestPublicKeyCreator: Parcelable.Creator<RequestPublicKey> {
  override fun createFromParcel(source: Parcel): RequestPublicKey {
    // A leading zero int marks a null value; otherwise the value follows
    return RequestPublicKey(
        if (source.readInt() == 0) null else source.readInt(),
    )
  }

  override fun newArray(size: Int): Array<RequestPublicKey?> {
    return arrayOfNulls(size)
  }
}
