/*
 * Parcels a VP result as a nullable vp string, an optional result code behind a presence flag and
 * a nullable failure cause. ResponseVpCreator, exposed as CREATOR, reads the object back and must
 * follow this order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseVp (
    val vp: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vp)
        // Flag 0 alone marks a missing code; flag 1 passed to writeIntAndInteger marks a present
        // one.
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
        @JvmField val CREATOR: Parcelable.Creator<ResponseVp> = ResponseVpCreator()
    }
}
