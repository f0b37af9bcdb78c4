/*
 * Holds the verdict of a second-CA connection request with an optional fail code and cause. It
 * moves them through a Parcel as verdict, then a presence flag with the fail code, then failCause.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseConnectSecondCa(
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseConnectSecondCa> {

            // verdict has no null form, so it is always read first as a plain int. failCode is
            // read only after a nonzero flag and otherwise stays null.
            override fun createFromParcel(source: Parcel): ResponseConnectSecondCa {
                return ResponseConnectSecondCa(
                    verdict = source.readInt(),
                    failCode = if (source.readInt() == 0) null else source.readInt(),
                    failCause = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<ResponseConnectSecondCa?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(verdict)
        if (failCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(failCode)
        }
        dest.writeString(failCause)
    }
}
