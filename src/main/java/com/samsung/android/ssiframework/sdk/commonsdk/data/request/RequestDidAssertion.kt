/*
 * Parcels a wallet token and a DID as two strings, token first, for RequestDidAssertionCreator to
 * read back through the static CREATOR field.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestDidAssertion(
	val hWalletToken: String,
	val did: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestDidAssertionCreator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(hWalletToken)
		out.writeString(did)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestDidAssertion> = RequestDidAssertionCreator()
	}
}
