/*
 * Rebuilds a RequestIcCardAuth by reading four strings, then an Intent, then an int from the
 * parcel, in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class RequestIcCardAuthCreator : Parcelable.Creator<RequestIcCardAuth> {
  override fun createFromParcel(source: Parcel): RequestIcCardAuth = RequestIcCardAuth(
    source.readString()!!,
    source.readString()!!,
    source.readString()!!,
    source.readString()!!,
    source.readParcelable<Intent>(RequestIcCardAuth::class.java.classLoader)!!,
    source.readInt()
  )

  override fun newArray(size: Int): Array<RequestIcCardAuth?> = arrayOfNulls(size)
}
