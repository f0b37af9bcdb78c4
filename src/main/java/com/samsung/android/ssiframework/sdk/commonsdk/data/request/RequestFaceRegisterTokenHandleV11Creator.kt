/*
 * Rebuilds a RequestFaceRegisterTokenHandleV11 from a Parcel by reading sessionId and then pin, in
 * that fixed order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestFaceRegisterTokenHandleV11Creator : Parcelable.Creator<RequestFaceRegisterTokenHandleV11> {
    override fun createFromParcel(parcel: Parcel): RequestFaceRegisterTokenHandleV11 {
        val sessionId = parcel.readString()
        val pin = parcel.readString()
        // A null for either string throws NullPointerException instead of producing a partly
        // filled object.
        return RequestFaceRegisterTokenHandleV11(sessionId!!, pin!!)
    }
    override fun newArray(size: Int): Array<RequestFaceRegisterTokenHandleV11?>? {
        return arrayOfNulls(size)
    }
}
