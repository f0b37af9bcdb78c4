/*
 * Sends an optional available-credentials string, an optional result code and a failure cause
 * through a Parcel in that order, and ResponseAvailableCredentialsCreator is the reader.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseAvailableCredentials(
    val availableCredentials: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.availableCredentials)

        // A null code writes only 0, and a code that is present is passed to writeIntAndInteger
        // with marker 1.
        if(this.resultCode == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, this.resultCode)
        }

        parcel.writeString(this.failCause)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseAvailableCredentials> = ResponseAvailableCredentialsCreator()
    }

}
