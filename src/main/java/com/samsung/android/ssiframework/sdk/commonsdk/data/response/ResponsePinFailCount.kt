/*
 * Carries a pinFailCount with a verdict, an optional fail code and failure text, flattened into a
 * Parcel in the order the CREATOR reads them.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponsePinFailCount(
    val pinFailCount: Int,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pinFailCount)
        out.writeInt(verdict)
        // A null fail code writes one 0; a value goes through writeIntAndInteger with marker 1.
        if (failCode == null) {
            out.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(out, 1, failCode)
        }
        out.writeString(failCause)
    }

    /**
     * Returning 0 tells the framework that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponsePinFailCount> = ResponsePinFailCountCreator()
    }
}
