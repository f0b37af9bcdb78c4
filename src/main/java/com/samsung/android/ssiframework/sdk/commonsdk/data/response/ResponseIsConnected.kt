/*
 * Sends a connection check result through a Parcel: an optional connected flag, a verdict, an
 * optional fail code and failure text, written in the order the CREATOR must read them back.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseIsConnected(
    val isConnected: Boolean? = null,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nullable Boolean takes up to two ints: null gives 0, true gives 1,1 and false gives
        // 1,0.
        if (isConnected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isConnected) 1 else 0)
        }
        out.writeInt(verdict)
        if (failCode == null) {
            out.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(out, 1, failCode)
        }
        out.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseIsConnected> = ResponseIsConnectedCreator()
    }
}
