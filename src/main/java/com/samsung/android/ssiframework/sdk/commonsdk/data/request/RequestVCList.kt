/*
 * Parcels a wallet token and the needToUpdateAllVcStatus flag, and CREATOR hands the reading back
 * to RequestVCListCreator.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestVCList(
  val hWalletToken: String,
  val needToUpdateAllVcStatus: Boolean = false
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(hWalletToken)
    // The boolean is written as 1 or 0, and the creator turns any non-zero int back into true.
    parcel.writeInt(if (needToUpdateAllVcStatus) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestVCList> = RequestVCListCreator()
  }
}
