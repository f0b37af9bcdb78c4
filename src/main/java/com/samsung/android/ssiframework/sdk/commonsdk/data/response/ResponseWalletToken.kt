/*
 * Parcels a wallet token result: the verdict first, then a nullable hWalletToken string, an
 * optional failCode behind a presence flag and a nullable failure cause.
 * ResponseWalletTokenCreator, exposed as CREATOR, must read them in this order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseWalletToken (
    val verdict: Int,
    val hWalletToken: String? = null,
    val failCode: Int? = null,
    val failCause: String? = null
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(verdict)
        out.writeString(hWalletToken)
        // A null failCode writes just 0; a present one, such as 3, is handed to writeIntAndInteger
        // with flag 1.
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
        @JvmField val CREATOR: Parcelable.Creator<ResponseWalletToken> = ResponseWalletTokenCreator()
    }
}
