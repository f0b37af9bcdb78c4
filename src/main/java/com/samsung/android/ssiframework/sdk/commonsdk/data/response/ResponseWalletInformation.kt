/*
 * Parcels a wallet-information result: an optional WalletInformation, a required verdict, an
 * optional failCode and a nullable failure cause. Unlike the data classes beside it, this is a
 * plain class, so it has no generated equals or copy. ResponseWalletInformationCreator, exposed as
 * CREATOR, rebuilds it and must read in this order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter
import com.samsung.android.ssiframework.sdk.data.WalletInformation

class ResponseWalletInformation (
    val walletInformation: WalletInformation? = null,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested object is written inline after a 1 flag through its own writeToParcel, not
        // writeParcelable, so no class name precedes its fields; a null writes only 0.
        when (walletInformation) {
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                walletInformation.writeToParcel(out, flags)
            }
        }
        out.writeInt(verdict)
        // failCode uses the same 0 or 1 presence flag as the other responses.
        when (failCode) {
            null -> out.writeInt(0)
            else -> RequestParcelWriter.writeIntAndInteger(out, 1, failCode)
        }
        out.writeString(failCause)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResponseWalletInformation> = ResponseWalletInformationCreator()
    }
}
