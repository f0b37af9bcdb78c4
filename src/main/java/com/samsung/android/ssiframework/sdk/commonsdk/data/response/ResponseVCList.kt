/*
 * Parcels a VC list result as a nullable string, then a flagged optional result code, then a
 * nullable failure cause. ResponseVCListCreator, supplied as CREATOR, has to read them back in the
 * same sequence.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseVCList (
    val vcList: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(vcList)
        // Null writes only flag 0; a code such as 5 is passed with flag 1 to writeIntAndInteger.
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
        @JvmField val CREATOR: Parcelable.Creator<ResponseVCList> = ResponseVCListCreator()
    }
}
