/*
 * Parcels a list of supported type ints as a count followed by the values in list order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseGetFwSupportVcTypes(val supportedVcTypes: ArrayList<Int>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The length prefix lets the reading side stop after exactly that many ints; for an empty
        // list only the 0 is written.
        parcel.writeInt(supportedVcTypes.size)
        for (value in supportedVcTypes) {
            parcel.writeInt(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseGetFwSupportVcTypes> =
            ResponseGetFwSupportVcTypesCreator()
    }
}
