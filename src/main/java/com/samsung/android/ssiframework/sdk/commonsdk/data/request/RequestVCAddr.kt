/*
 * Packs three token strings, an int type number and a vcId into a Parcel for transfer between
 * processes.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestVCAddr(
	val authToken: String,
	val txId: String,
	val hWalletToken: String,
	val vcTypeNumber: Int,
	val vcId: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(authToken)
		out.writeString(txId)
		out.writeString(hWalletToken)
		// The int sits between strings, so the creator must read three strings, one int, then one
		// string.
		out.writeInt(vcTypeNumber)
		out.writeString(vcId)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestVCAddr> = RequestVCAddrCreator()
	}
}
