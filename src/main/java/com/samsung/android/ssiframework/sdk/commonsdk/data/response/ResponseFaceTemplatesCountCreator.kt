/*
 * Rebuilds a ResponseFaceTemplatesCount from a Parcel holding a single int, and supplies
 * null-filled arrays of the requested size for bulk unparceling.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseFaceTemplatesCountCreator : Parcelable.Creator<ResponseFaceTemplatesCount> {
    override fun createFromParcel(parcel: Parcel): ResponseFaceTemplatesCount {
        return ResponseFaceTemplatesCount(
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<ResponseFaceTemplatesCount?> {
        return arrayOfNulls(size)
    }
}
