/*
 * Rebuilds a ResponseIssueDidDoc from a Parcel by reading a verdict int, a fail code guarded by a
 * presence int, and a cause string that may be null.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

class ResponseIssueDidDocCreator : Parcelable.Creator<ResponseIssueDidDoc> {
    // Reads the fields in the order ResponseIssueDidDoc.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseIssueDidDoc = ResponseIssueDidDoc(
        verdict = source.readInt(),
        failCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    /**
     * Returns an array of the given size with all slots null.
     */
    override fun newArray(size: Int): Array<ResponseIssueDidDoc?> = arrayOfNulls(size)
}
