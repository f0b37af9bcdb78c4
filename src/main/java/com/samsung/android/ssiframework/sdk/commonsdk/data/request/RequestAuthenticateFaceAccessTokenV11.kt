/*
 * Holds two strings for transfer between processes and writes them into a Parcel, which
 * RequestAuthenticateFaceAccessTokenV11Creator turns back into an instance through CREATOR.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestAuthenticateFaceAccessTokenV11(
	val hWalletToken: String,
	val encFaceAccessToken: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestAuthenticateFaceAccessTokenV11Creator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(hWalletToken)
		out.writeString(encFaceAccessToken)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestAuthenticateFaceAccessTokenV11> = RequestAuthenticateFaceAccessTokenV11Creator()
	}
}
