/*
 * Carries a wallet-disconnect result across a Parcel: writeToParcel writes verdict, an optional
 * fail code and a fail cause in a fixed order, and the CREATOR object rebuilds the instance from
 * that stream in the same order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseDisconnectWallet(val verdict: Int,
                                    val failCode: Int? = null,
                                    val failCause: String? = null) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(verdict)
    // A null fail code is written as a lone 0; otherwise the shared writer gets 1 plus the code,
    // so a reader can tell an absent code from a present one.
    when (failCode) {
      null -> parcel.writeInt(0)
      else -> RequestParcelWriter.writeIntAndInteger(parcel, 1, failCode)
    }
    parcel.writeString(failCause)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ResponseDisconnectWallet> =
        ResponseDisconnectWalletCreator()
  }
}
