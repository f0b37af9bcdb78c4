/*
 * Rebuilds a RequestTempToken from a single int read from the parcel and passed by position to its
 * constructor. newArray allocates null slots.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestTempTokenCreator: Parcelable.Creator<RequestTempToken> {
    override fun createFromParcel(parcel: Parcel): RequestTempToken {
        return RequestTempToken(
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<RequestTempToken?> {
        return arrayOfNulls(size)
    }
}
