/*
 * Packs a command's outcome (the command string, an optional result code and optional failure
 * text) into a Parcel through writeToParcel; the CREATOR rebuilds it and must read the fields in
 * this order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseIcNo(
    val command: String?,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    companion object {
        private const val serialVersionUID = 1L

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseIcNo> = ResponseIcNoCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(command)
        // A null result code is written as a single 0; a value goes through writeIntAndInteger
        // with marker 1.
        if (resultCode == null) {
            out.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(out, 1, resultCode)
        }
        out.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }
}
