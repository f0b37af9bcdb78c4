/*
 * Packs two password strings and a wallet token into a Parcel for transfer between processes.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestUpsertAuthPin(
	val ePwd: String,
	val ePwdConfirm: String,
	val hWalletToken: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The strings are written in the order ePwd, ePwdConfirm, hWalletToken, and the creator
		// must read them back in exactly this order.
		out.writeString(ePwd)
		out.writeString(ePwdConfirm)
		out.writeString(hWalletToken)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestUpsertAuthPin> = RequestUpsertAuthPinCreator()
	}
}
