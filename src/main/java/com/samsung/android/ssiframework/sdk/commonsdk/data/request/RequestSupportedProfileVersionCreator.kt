/*
 * Rebuilds a RequestSupportedProfileVersion from a parcel that carries only the wallet token
 * string. A null token throws NullPointerException, and newArray allocates an array of null slots.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestSupportedProfileVersionCreator : Parcelable.Creator<RequestSupportedProfileVersion> {
    override fun createFromParcel(source: Parcel): RequestSupportedProfileVersion {
        return RequestSupportedProfileVersion(
            hWalletToken = source.readString()!!
        )
    }

    override fun newArray(size: Int): Array<RequestSupportedProfileVersion?> {
        return arrayOfNulls(size)
    }
}
