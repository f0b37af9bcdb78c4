/*
 * Sends a wallet token, a vcId and a public key string through a Parcel. As a plain class rather
 * than a data class, it has no generated equals, hashCode or copy.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestVCDetail(
	val hWalletToken: String,
	val vcId: String,
	val pubKeyBase58: String
) : Parcelable {

	override fun describeContents(): Int  = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(hWalletToken)
		out.writeString(vcId)
		out.writeString(pubKeyBase58)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestVCDetail> = RequestVCDetailCreator()
	}
}
