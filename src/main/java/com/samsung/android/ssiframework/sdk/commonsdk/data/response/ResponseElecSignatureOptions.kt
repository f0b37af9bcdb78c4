/*
 * Moves signature options, an optional result code and a failure cause across a Parcel, written in
 * the order sigOptions, result code, failCause; the CREATOR instance must read them back in that
 * same order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseElecSignatureOptions(val sigOptions: String? = null,
                                        val resultCode: Int? = null,
                                        val failCause: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sigOptions)
    // A null result code becomes a single 0; otherwise the shared writer receives 1 and the code,
    // so an absent code is not confused with a real value.
    when (resultCode) {
      null -> parcel.writeInt(0)
      else -> RequestParcelWriter.writeIntAndInteger(parcel, 1, resultCode)
    }
    parcel.writeString(failCause)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ResponseElecSignatureOptions> =
      ResponseElecSignatureOptionsCreator()
  }
}
