/*
 * Moves an encryptedVp result across a Parcel: the payload is referenced by a ParcelFileDescriptor
 * or SharedMemory handle, with encryptedVpSize, an optional result code and a failure cause
 * alongside. The five fields go out in a fixed order, and the CREATOR has to read them back in
 * that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseEncryptedVp(val encryptedVp: ParcelFileDescriptor? = null,
                               val encryptedVpSize: Int = 0,
                               val resultCode: Int? = null,
                               val failCause: String? = null,
                               val sharedMemory: SharedMemory? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(encryptedVp, flags)
    // encryptedVpSize is written unconditionally, so it is 0 by default when no descriptor is set.
    parcel.writeInt(encryptedVpSize)
    // A null code is written as a single 0; otherwise the shared writer gets 1 and the code.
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
    val CREATOR: Parcelable.Creator<ResponseEncryptedVp> = ResponseEncryptedVpCreator()
  }
}
