/*
 * Holds a nullable wallet token and a CA DID, written to the parcel as two strings in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestWalletHandle(
  val walletToken: String?,
  val caDid: String
) : Parcelable {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as RequestWalletHandle

    // Only walletToken is compared, so two handles that differ only in caDid are equal. Two null
    // tokens also match.
    if (!walletToken.contentEquals(other.walletToken)) return false

    return true
  }

  /**
   * Hashes walletToken alone, using 0 when it is null, so the hash stays consistent with equals.
   */
  override fun hashCode(): Int {
    return walletToken?.hashCode() ?: 0
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(walletToken)
    parcel.writeString(caDid)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RequestWalletHandle> = RequestWalletHandleCreator()
  }
}
