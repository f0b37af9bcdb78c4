/*
 * Sends an auth token, a transaction id and a wallet token across a Parcel as three strings in
 * constructor order; RequestConnectSecondCaCreator reads them back through CREATOR.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestConnectSecondCa(
	val hAuthToken: String,
	val txId: String,
	val hWalletToken: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestConnectSecondCaCreator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(hAuthToken)
		out.writeString(txId)
		out.writeString(hWalletToken)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestConnectSecondCa> = RequestConnectSecondCaCreator()
	}
}
