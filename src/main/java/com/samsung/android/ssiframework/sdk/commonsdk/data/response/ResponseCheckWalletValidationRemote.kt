package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * This class represents the response for a request to Check Wallet Validation
 *
 * @param result Indicates whether the request was successful.
 * @param failCode Indicates fail code for the request.
 * @param failCause Indicates fail cause for the request.
 *
 */
data class ResponseCheckWalletValidationRemote(
    val result: Boolean? = null,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ResponseCheckWalletValidationRemote> {

            override fun createFromParcel(source: Parcel): ResponseCheckWalletValidationRemote {
                return ResponseCheckWalletValidationRemote(
                    result = when (source.readInt()) {
                        1 -> source.readInt() == 1
                        else -> null
                    },
                    verdict = source.readInt(),
                    failCode = if (source.readInt() == 0) null else source.readInt(),
                    failCause = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<ResponseCheckWalletValidationRemote?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (result) 1 else 0)
        }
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
