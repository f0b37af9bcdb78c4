/*
 * Writes a PIN check result into a Parcel in this order: success flag, optional fail count,
 * wallet-deleted flag, optional result code and failure cause. ResponseAuthPinCreator reads them
 * back.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseAuthPin(
    val isSuccess: Boolean,
    val failCount: Int? = null,
    val isWalletDeleted: Boolean = false,
    val resultCode: Int? = null,
    val failCause: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are sent as the ints 1 or 0.
        parcel.writeInt(if (this.isSuccess) 1 else 0)

        // A nullable int is written as a single 0 when it is null, or passed to writeIntAndInteger
        // with marker 1 when it has a value.
        if(this.failCount == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, this.failCount)
        }

        parcel.writeInt(if (this.isWalletDeleted) 1 else 0)

        if(this.resultCode == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, this.resultCode)
        }

        parcel.writeString(this.failCause)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseAuthPin> = ResponseAuthPinCreator()
    }
}
