/*
 * Flattens a command name, a vcMeta string, an optional txId, an optional result code and failure
 * text into a Parcel; the CREATOR must read them back in this same order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseIssuedVcMeta(
    val cmd: String,
    val vcMeta: String,
    val txId: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cmd)
        out.writeString(vcMeta)
        // txId may be null, and writeString records that, so the reader gets null back instead of
        // an empty string.
        out.writeString(txId)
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseIssuedVcMeta> = ResponseIssuedVcMetaCreator()
    }
}
