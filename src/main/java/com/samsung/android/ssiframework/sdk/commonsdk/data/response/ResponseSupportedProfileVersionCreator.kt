/*
 * Rebuilds a ResponseSupportedProfileVersion from a Parcel by reading a required version string,
 * an optional result code, and a cause string.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A null versionInfo string throws NullPointerException at !!, so the parcel must always hold one
 * there.
 */
class ResponseSupportedProfileVersionCreator : Parcelable.Creator<ResponseSupportedProfileVersion> {
    // Reads the fields in the order ResponseSupportedProfileVersion.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): ResponseSupportedProfileVersion = ResponseSupportedProfileVersion(
        versionInfo = source.readString()!!,
        resultCode = if (source.readInt() == 0) null else source.readInt(),
        failCause = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseSupportedProfileVersion?> = arrayOfNulls(size)
}
