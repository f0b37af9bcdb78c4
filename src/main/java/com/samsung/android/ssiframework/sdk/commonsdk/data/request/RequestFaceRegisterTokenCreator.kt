/*
 * Rebuilds a RequestFaceRegisterToken from a Parcel by reading two strings in a fixed order, pin
 * first and then token.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestFaceRegisterTokenCreator : Parcelable.Creator<RequestFaceRegisterToken> {
    override fun createFromParcel(parcel: Parcel): RequestFaceRegisterToken {
        val pin = parcel.readString()
        val token = parcel.readString()
        // A null for either string throws NullPointerException here.
        return RequestFaceRegisterToken(pin!!, token!!)
    }
    override fun newArray(size: Int): Array<RequestFaceRegisterToken?>? {
        return arrayOfNulls(size)
    }
}
