/*
 * Rebuilds a RequestFingerPrintSecureObject from a parcel in this order: an AuthType name, a byte
 * array, one required string, then two strings that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

class RequestFingerPrintSecureObjectCreator: Parcelable.Creator<RequestFingerPrintSecureObject> {
  override fun createFromParcel(source: Parcel): RequestFingerPrintSecureObject {
    // valueOf throws IllegalArgumentException when the name matches no AuthType constant.
    return RequestFingerPrintSecureObject(
      AuthType.valueOf(source.readString()!!),
      source.createByteArray(),
      source.readString()!!,
      source.readString(),
      source.readString()
  )
  }

  override fun newArray(size: Int): Array<RequestFingerPrintSecureObject?> {
    return arrayOfNulls(size)
  }
}
