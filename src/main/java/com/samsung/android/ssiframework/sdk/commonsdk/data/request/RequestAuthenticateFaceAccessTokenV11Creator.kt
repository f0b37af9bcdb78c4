/*
 * Rebuilds a RequestAuthenticateFaceAccessTokenV11 from a parcel by reading two strings in write
 * order. A null in either slot throws NullPointerException at the !! assertion.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestAuthenticateFaceAccessTokenV11Creator : Parcelable.Creator<RequestAuthenticateFaceAccessTokenV11> {
    override fun createFromParcel(source: Parcel): RequestAuthenticateFaceAccessTokenV11 = RequestAuthenticateFaceAccessTokenV11(
        source.readString()!!,
        source.readString()!!
    )

    override fun newArray(size: Int): Array<RequestAuthenticateFaceAccessTokenV11?> = arrayOfNulls(size)
}
