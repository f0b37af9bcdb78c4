/*
 * Rebuilds a RequestAvailableCredentials from a parcel. The wallet token string is read first and
 * the request URL second, so the writer must emit them in that order. A null fails the !! check.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestAvailableCredentialsCreator : Parcelable.Creator<RequestAvailableCredentials> {
    override fun createFromParcel(source: Parcel): RequestAvailableCredentials = RequestAvailableCredentials(
        hWalletToken = source.readString()!!,
        requestURL = source.readString()!!
    )

    override fun newArray(size: Int): Array<RequestAvailableCredentials?> = arrayOfNulls(size)
}
