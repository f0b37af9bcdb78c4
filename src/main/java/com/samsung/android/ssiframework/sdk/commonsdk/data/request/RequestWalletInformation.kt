/*
 * Carries a purpose int and a wallet token through a Parcel, writing the int before the string.
 * RequestWalletInformationCreator, reached through CREATOR, must read them back in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestWalletInformation(
  val purpose: Int,
  val hWalletToken: String
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(purpose)
    parcel.writeString(hWalletToken)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestWalletInformation> = RequestWalletInformationCreator()
  }
}
