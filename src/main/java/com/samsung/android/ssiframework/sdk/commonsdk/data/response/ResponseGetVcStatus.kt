/*
 * Parcels a status response made of an int code, an optional result code and an optional failure
 * text, written in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

/**
 * code defaults to -1 and the other fields to null, so an instance built with no arguments writes
 * -1, a 0 marker and a null string.
 */
class ResponseGetVcStatus(
    val code: Int = -1, val resultCode: Int? = null, val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // A null resultCode is written as the single marker 0; otherwise the shared helper is
        // called with marker 1 and the value, letting the reader tell absent from present.
        if (resultCode == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, resultCode)
        }
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseGetVcStatus> = ResponseGetVcStatusCreator()
    }
}
