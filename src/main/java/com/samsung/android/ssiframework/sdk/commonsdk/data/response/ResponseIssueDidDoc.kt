/*
 * Holds a verdict with an optional fail code and failure text, and flattens them into a Parcel in
 * the order the CREATOR must read them back.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseIssueDidDoc(
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(verdict)
        // A null fail code is a single 0; otherwise writeIntAndInteger is called with marker 1 and
        // the code.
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
        val CREATOR: Parcelable.Creator<ResponseIssueDidDoc> = ResponseIssueDidDocCreator()
    }
}
