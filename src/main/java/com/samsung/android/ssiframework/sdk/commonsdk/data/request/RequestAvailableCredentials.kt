/*
 * Packs a wallet token and a request URL into a Parcel as two strings, hWalletToken first, and
 * RequestAvailableCredentialsCreator reads them back through CREATOR.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestAvailableCredentials(
	val hWalletToken: String,
	val requestURL: String,
): Parcelable {

	/**
	 * Zero means no file descriptors are written.
	 */
	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestAvailableCredentialsCreator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(hWalletToken)
		out.writeString(requestURL)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestAvailableCredentials> = RequestAvailableCredentialsCreator()
	}
}
