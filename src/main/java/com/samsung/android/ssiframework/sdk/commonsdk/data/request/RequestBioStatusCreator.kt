/*
 * Restores a RequestBioStatus from a parcel that holds a single int, which goes straight to the
 * constructor. newArray only allocates null slots.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestBioStatusCreator: Parcelable.Creator<RequestBioStatus> {
    override fun createFromParcel(source: Parcel): RequestBioStatus {
        return RequestBioStatus(source.readInt())
    }

    override fun newArray(size: Int): Array<RequestBioStatus?> {
        return arrayOfNulls(size)
    }
}
