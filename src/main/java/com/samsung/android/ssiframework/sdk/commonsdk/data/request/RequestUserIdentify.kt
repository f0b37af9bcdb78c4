/*
 * Flattens seven identity and token strings into a Parcel so a user-identification request can
 * cross process boundaries; its separate creator rebuilds it.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestUserIdentify(
	val hWalletToken: String,
	val CI: String,
	val sCI: String,
	val hpNo: String,
	val casDid: String,
	val hAuthToken: String,
	val txId: String
): Parcelable {
	override fun describeContents(): Int  = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// All seven values are strings written in constructor order, so reordering them here
		// without changing the creator would swap values without any error.
		out.writeString(hWalletToken)
		out.writeString(CI)
		out.writeString(sCI)
		out.writeString(hpNo)
		out.writeString(casDid)
		out.writeString(hAuthToken)
		out.writeString(txId)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestUserIdentify> = RequestUserIdentifyCreator()
	}
}
