/*
 * Carries a single count as a Parcelable, written as one int; CREATOR supplies the creator Android
 * uses to rebuild instances.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseFaceTemplatesCount(val count: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the count is written, so the parcel holds exactly one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseFaceTemplatesCount> =
            ResponseFaceTemplatesCountCreator()
    }
}
