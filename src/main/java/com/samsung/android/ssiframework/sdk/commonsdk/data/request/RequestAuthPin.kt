/*
 * Parcels a PIN request: ePwd, which must be non-null, is written first, then the optional
 * hWalletToken, and the paired creator has to read them back in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

data class RequestAuthPin(
    val ePwd: String,
    val hWalletToken: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ePwd)
        out.writeString(hWalletToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RequestAuthPin> = RequestAuthPinCreator()
    }
}
