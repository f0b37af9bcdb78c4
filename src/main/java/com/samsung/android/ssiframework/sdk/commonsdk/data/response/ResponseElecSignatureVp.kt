/*
 * Moves a sigVp result across a Parcel: the payload travels as a ParcelFileDescriptor or
 * SharedMemory handle with sigVpSize beside it, plus an optional result code and a failure cause.
 * writeToParcel writes these five fields in a fixed order that the CREATOR must read back
 * identically.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseElecSignatureVp(val sigVp: ParcelFileDescriptor? = null,
                                   val sigVpSize: Int = 0,
                                   val resultCode: Int? = null,
                                   val failCause: String? = null,
                                   val sharedMemory: SharedMemory? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(sigVp, flags)
    // sigVpSize defaults to 0 and is written even when sigVp is null.
    parcel.writeInt(sigVpSize)
    // A null code is written as 0 alone; a present code goes to the shared writer with 1.
    when (resultCode) {
      null -> parcel.writeInt(0)
      else -> RequestParcelWriter.writeIntAndInteger(parcel, 1, resultCode)
    }
    parcel.writeString(failCause)
    parcel.writeParcelable(sharedMemory, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ResponseElecSignatureVp> = ResponseElecSignatureVpCreator()
  }
}
