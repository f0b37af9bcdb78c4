/*
 * Parcels two nullable strings, the wallet id and then the app user id, in a fixed order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class ResponseGetFwWalletIdAndCaAppUserId(
    val walletId: String?,
    val caAppUserId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel holds no field names, so the reading side has to take walletId first and
        // caAppUserId second.
        parcel.writeString(walletId)
        parcel.writeString(caAppUserId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseGetFwWalletIdAndCaAppUserId> =
            ResponseGetFwWalletIdAndCaAppUserIdCreator()
    }
}
