/*
 * Wraps one nullable string so it can cross process boundaries as a Parcelable.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseGetFwWalletId(val value: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so a missing value is written without a separate
        // presence flag.
        parcel.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseGetFwWalletId> = ResponseGetFwWalletIdCreator()
    }
}
