/*
 * Carries a VC detail result across a Parcel: an optional file descriptor, a size, an optional
 * result code, a failure cause and optional shared memory. writeToParcel emits them in field
 * order, and CREATOR hands reading to ResponseVCDetailCreator, which must consume them in the same
 * order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.os.SharedMemory
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseVCDetail (
    var pf: ParcelFileDescriptor? = null,
    var vcInfoSize: Int = 0,
    val resultCode: Int? = null,
    val failCause: String? = null,
    val sharedMemory: SharedMemory? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(pf, flags)
        out.writeInt(vcInfoSize)
        // A null resultCode is written as a lone 0 flag, and a present one goes through
        // writeIntAndInteger with flag 1, so the reader can tell the two cases apart.
        when (resultCode) {
            null -> out.writeInt(0)
            else -> RequestParcelWriter.writeIntAndInteger(out, 1, resultCode)
        }
        out.writeString(failCause)
        out.writeParcelable(sharedMemory, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponseVCDetail> = ResponseVCDetailCreator()
    }
}
