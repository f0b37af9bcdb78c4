/*
 * Parcels a VC meta result: a required vcMeta string, then an optional result code behind a
 * presence flag, then a nullable failure cause. ResponseVcMetaCreator, exposed as CREATOR, must
 * read them in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseVcMeta (
    val vcMeta: String,
    val resultCode: Int? = null,
    val failCause: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vcMeta)
        // A null resultCode becomes a lone 0; any value goes to writeIntAndInteger with flag 1.
        when (resultCode) {
            null -> out.writeInt(0)
            else -> RequestParcelWriter.writeIntAndInteger(out, 1, resultCode)
        }
        out.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponseVcMeta> = ResponseVcMetaCreator()
    }
}
