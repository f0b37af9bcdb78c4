/*
 * Defines a Parcelable request with no fields. writeToParcel stores a single int 1, and the Parcel
 * constructor reads and discards one int, so both sides advance the parcel by the same amount.
 * Every instance of this exact class equals every other, and hashCode returns the class hash to
 * stay consistent with that.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestGetWalletState() : Parcelable {
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as RequestGetWalletState
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<RequestGetWalletState> {
        override fun createFromParcel(parcel: Parcel): RequestGetWalletState {
            return RequestGetWalletState(parcel)
        }

        override fun newArray(size: Int): Array<RequestGetWalletState?> {
            return arrayOfNulls(size)
        }
    }
}
