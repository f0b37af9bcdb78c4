/*
 * Rebuilds a ResponseGetFwSupportVcTypes from a Parcel holding an int count followed by that many
 * int type values.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseGetFwSupportVcTypesCreator : Parcelable.Creator<ResponseGetFwSupportVcTypes> {
    override fun createFromParcel(parcel: Parcel): ResponseGetFwSupportVcTypes {
        // With numberOfTypes 2 the loop reads exactly two more ints, while 0 gives an empty list.
        val numberOfTypes = parcel.readInt()
        val vcTypes = ArrayList<Int>(numberOfTypes)
        for (index in 0 until numberOfTypes) {
            vcTypes.add(parcel.readInt())
        }
        return ResponseGetFwSupportVcTypes(
            vcTypes
        )
    }

    override fun newArray(size: Int): Array<ResponseGetFwSupportVcTypes?> {
        return arrayOfNulls(size)
    }
}
