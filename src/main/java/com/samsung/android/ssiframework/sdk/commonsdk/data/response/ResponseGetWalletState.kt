/*
 * Parcels a wallet state lookup result: an optional enum state, a verdict int, an optional failure
 * code and an optional failure text, written in that order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter
import com.samsung.android.ssiframework.sdk.data.WalletState

/**
 * verdict has no default and is the only argument a caller has to pass.
 */
class ResponseGetWalletState(
    val walletState: WalletState? = null,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker precedes the enum: 0 alone when null, else 1 followed by the
        // constant's name, so renaming a WalletState constant changes what is sent.
        if (walletState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(walletState.name)
        }
        parcel.writeInt(verdict)
        // failCode uses the same 0 marker when null, with the value passed to the shared helper
        // under marker 1 when present.
        if (failCode == null) {
            parcel.writeInt(0)
        } else {
            RequestParcelWriter.writeIntAndInteger(parcel, 1, failCode)
        }
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseGetWalletState> = ResponseGetWalletStateCreator()
    }
}
