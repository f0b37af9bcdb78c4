package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestBioStatus(
	val type: Int,
): Parcelable {

	override fun describeContents(): Int  = 0

	// Field order here is the wire format that RequestBioStatusCreator reads.
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(type)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestBioStatus> = RequestBioStatusCreator()
	}
}
