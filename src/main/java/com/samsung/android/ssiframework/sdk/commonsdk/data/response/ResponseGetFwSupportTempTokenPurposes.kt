/*
 * Sends a list of purpose ints through a Parcel as a length followed by each element; CREATOR
 * supplies the creator Android uses to rebuild it.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseGetFwSupportTempTokenPurposes(
    val supportedPurposes: ArrayList<Int>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size comes first so the reader knows how many ints follow; an empty list writes just 0,
        // and [3, 7] writes 2, 3, 7.
        parcel.writeInt(supportedPurposes.size)
        for (purpose in supportedPurposes) {
            parcel.writeInt(purpose)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseGetFwSupportTempTokenPurposes> =
            ResponseGetFwSupportTempTokenPurposesCreator()
    }
}
