/*
 * Packs two tokens, a transaction id, the int vcTypeNumber and an optional agreeList into a
 * Parcel, in the order written below.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestVC(
	val authToken: String,
	val txId: String,
	val hWalletToken: String,
	val vcTypeNumber: Int,
	val agreeList: String? = null
): Parcelable {
	override fun describeContents(): Int  = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(authToken)
		out.writeString(txId)
		out.writeString(hWalletToken)
		out.writeInt(vcTypeNumber)
		// agreeList may be null, which Parcel.writeString accepts, so its null default travels as
		// a null string.
		out.writeString(agreeList)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestVC> = RequestVCCreator()
	}
}
