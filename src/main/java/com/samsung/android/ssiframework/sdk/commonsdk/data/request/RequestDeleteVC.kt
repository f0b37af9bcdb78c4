/*
 * Serializes four strings into a Parcel for RequestDeleteVCCreator, which is reached through
 * CREATOR.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestDeleteVC(
	val connectionId: String,
	val authVC: String,
	val hWalletToken: String,
	val vcIdx: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestDeleteVCCreator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		// The write order differs from the constructor order: hWalletToken, vcIdx, connectionId,
		// then authVC. The reader must follow this order, not the declaration order.
		out.writeString(hWalletToken)
		out.writeString(vcIdx)
		out.writeString(connectionId)
		out.writeString(authVC)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestDeleteVC> = RequestDeleteVCCreator()
	}
}
