package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestVCMeta(
	val hWalletToken: String,
): Parcelable {

	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestVCMetaCreator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(hWalletToken)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestVCMeta> = RequestVCMetaCreator()
	}
}
