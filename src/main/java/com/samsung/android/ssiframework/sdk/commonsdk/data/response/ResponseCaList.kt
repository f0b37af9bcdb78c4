/*
 * Carries a CA list string, an optional result code and a fail cause through a Parcel.
 * writeToParcel writes caList, then a 0/1 flag for resultCode with the value only after a 1, then
 * failCause, and createFromParcel must read back in exactly that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseCaList(
    val caList: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseCaList> {

            override fun createFromParcel(source: Parcel): ResponseCaList {
                return ResponseCaList(
                    caList = source.readString(),
                    resultCode = if (source.readInt() == 0) null else source.readInt(),
                    failCause = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<ResponseCaList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caList)
        // A null code writes only 0, so 5 is sent as 1 then 5 and null as a lone 0; on 0 the
        // reader skips the value read.
        if (resultCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resultCode)
        }
        dest.writeString(failCause)
    }
}
