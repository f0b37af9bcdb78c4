/*
 * Carries a DID assertion string with an optional result code and a fail cause across a Parcel. It
 * is a plain class, so instances compare by identity. writeToParcel writes the assertion, then a
 * flag with the result code, then failCause, and createFromParcel must read them in that same
 * sequence.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * This class represents the response carrying a did assertion
 * @param didAssertion Indicates the did assertion.
 *
 */
class ResponseDidAssertion(
    val didAssertion: String? = null,
    val resultCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseDidAssertion> {

            override fun createFromParcel(source: Parcel): ResponseDidAssertion {
                return ResponseDidAssertion(
                    didAssertion = source.readString(),
                    resultCode = (if (source.readInt() == 0) null else source.readInt()),
                    failCause = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<ResponseDidAssertion?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(didAssertion)
        // A null resultCode writes a single 0; otherwise 1 and the code follow. This keeps null
        // distinct from a result code of 0, which is written as 1 then 0.
        if (resultCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(resultCode)
        }
        dest.writeString(failCause)
    }
}
