/*
 * Rebuilds a ResponseGetFwSupportTempTokenPurposes from a Parcel laid out as an int count followed
 * by that many ints.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseGetFwSupportTempTokenPurposesCreator :
    Parcelable.Creator<ResponseGetFwSupportTempTokenPurposes> {
    override fun createFromParcel(parcel: Parcel): ResponseGetFwSupportTempTokenPurposes {
        // The count both sizes the list and bounds the loop. A count of 0 yields an empty list,
        // and with 3 the next three ints are read in order.
        val count = parcel.readInt()
        val tokenPurposes = ArrayList<Int>(count)
        for (index in 0 until count) {
            tokenPurposes.add(parcel.readInt())
        }

        return ResponseGetFwSupportTempTokenPurposes(
            tokenPurposes
        )
    }

    override fun newArray(size: Int): Array<ResponseGetFwSupportTempTokenPurposes?> {
        return arrayOfNulls(size)
    }
}
