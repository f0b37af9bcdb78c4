package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries no fields; the parcel holds one int that RequestDisconnectWalletCreator reads and discards.
 */
class RequestDisconnectWallet: Parcelable {

	override fun describeContents(): Int  = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestDisconnectWallet> = RequestDisconnectWalletCreator()
	}
}
