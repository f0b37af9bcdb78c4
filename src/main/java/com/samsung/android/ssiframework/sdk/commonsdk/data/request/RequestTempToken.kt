/*
 * Sends one integer purpose code through a Parcel. Because it is written with writeInt, the paired
 * creator must read an int back.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestTempToken(
	val purpose: Int
): Parcelable {

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(purpose)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestTempToken> = RequestTempTokenCreator()
	}
}
