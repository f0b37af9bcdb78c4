/*
 * Carries the reply to a push-triggered wallet reset as a Parcelable: a tri-state result, a
 * required verdict, and an optional failure code and cause. Both nullable numeric fields are
 * written behind a presence marker, and the CREATOR's reader has to consume the same sequence of
 * ints and strings.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.IntHashing
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.RequestParcelWriter

data class ResponseResetWalletByPush(
    val result: Boolean? = null,
    val verdict: Int,
    val failCode: Int? = null,
    val failCause: String? = null
) : Parcelable {
    override fun hashCode(): Int {
        // A null result hashes to 0, so hc starts at 0 in that case. Then verdict is folded in
        // through combineHash, and the failure fields are mixed in with a multiplier of 31.
        var hc = result.hashCode() * 31; hc = IntHashing.combineHash(verdict, hc, 31); hc = (hc + failCode.hashCode()) * 31; hc += failCause.hashCode()
        return hc
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean takes one or two ints. Null writes just 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (result == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (result) 1 else 0)
        }
        parcel.writeInt(verdict)
        // The failure code uses the same marker scheme: a lone 0 when null, otherwise the marker 1
        // and the value through the helper.
        if (failCode == null)
            parcel.writeInt(0)
        else
            RequestParcelWriter.writeIntAndInteger(parcel, 1, failCode)
        parcel.writeString(failCause)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseResetWalletByPush) {
            if (this.result != other.result) return false
            if (this.verdict != other.verdict) return false
            if (this.failCode != other.failCode) return false
            if (this.failCause != other.failCause) return false
            return true
        }

        return false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseResetWalletByPush> = ResponseResetWalletByPushCreator()
    }
}
