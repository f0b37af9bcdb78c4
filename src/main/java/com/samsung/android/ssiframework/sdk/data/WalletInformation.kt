/*
 * Holds four required wallet strings and an optional caAppId, and passes them between processes as
 * a Parcelable. The creator reads the fields back in the same order that writeToParcel writes
 * them.
 */
package com.samsung.android.ssiframework.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.samsung.android.ssiframework.sdk.commonsdk.data.request.StringHashing

data class WalletInformation(
    val walletAuthNo: String,
    val walletId: String,
    val signedWalletId: String,
    val sakCert: String,
    val caAppId: String? = null,
) : Parcelable {

    /**
     * The result starts as walletAuthNo's hash times 31, and each of the next three strings is
     * folded in through StringHashing with multiplier 31. Last, caAppId's hash is added, or 0 when
     * it is null.
     */
    override fun hashCode(): Int {
        var result = walletAuthNo.hashCode() * 31
        result = StringHashing.combineStringHash(walletId, result, 31)
        result = StringHashing.combineStringHash(signedWalletId, result, 31)
        result = StringHashing.combineStringHash(sakCert, result, 31)
        return result + (caAppId?.hashCode() ?: 0)
    }

    // walletAuthNo is left out of the string form
    override fun toString(): String {
        // caAppId is left out as well.
        return "walletId: $walletId, signedWalletId: $signedWalletId, sakCert: $sakCert"
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the reads in createFromParcel, and caAppId goes last because it
        // may be null.
        parcel.writeString(walletAuthNo)
        parcel.writeString(walletId)
        parcel.writeString(signedWalletId)
        parcel.writeString(sakCert)
        parcel.writeString(caAppId)
    }

    companion object CREATOR : Parcelable.Creator<WalletInformation> {
        /**
         * Each !! throws if one of the first four strings reads back as null.
         */
        override fun createFromParcel(parcel: Parcel) = WalletInformation(
            walletAuthNo = parcel.readString()!!,
            walletId = parcel.readString()!!,
            signedWalletId = parcel.readString()!!,
            sakCert = parcel.readString()!!,
            caAppId = parcel.readString(),
        )

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<WalletInformation>(size)
    }
}
