/*
 * Parcels an IC card authentication reply: a command string, optional remaining tries, a
 * transaction id, an optional result code and a failure text.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseIcCardAuth(
    val command: String?, val remainingTry: Int? = null, val txId: String? = null,
    val resultCode: Int? = null, val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(command)
        // Each nullable Int gets a marker: 0 alone when null, otherwise marker 1 is handed to the
        // helper with the value; for example remainingTry = 2 becomes writeIntAndInteger(parcel,
        // 1, 2).
        if (remainingTry == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, remainingTry)
        }
        parcel.writeString(txId)
        if (resultCode == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, resultCode)
        }
        // The strings may be null and are written directly, interleaved with the int fields in
        // declaration order.
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseIcCardAuth> = ResponseIcCardAuthCreator()
    }
}
