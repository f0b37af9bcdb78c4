/*
 * Returns the result of a secure-object request as a Parcelable: a verdict, a failure code, an
 * optional cause and an optional file descriptor. Unlike the nullable codes in sibling responses,
 * failCode is a plain int written without a presence marker. The descriptor travels as a nested
 * Parcelable, and CREATOR must read the four fields back in write order.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.request.IntHashing

data class ResponseSecureObject(
    val verdict: Int,
    val failCode: Int = 0,
    val failCause: String? = null,
    val pf: ParcelFileDescriptor? = null
) : Parcelable {
    override fun hashCode(): Int {
        // The verdict seeds the hash and failCode is folded in by combineHash. A null failCause or
        // pf contributes 0.
        var hc = verdict.hashCode() * 31; hc = IntHashing.combineHash(failCode, hc, 31); hc = (hc + failCause.hashCode()) * 31; hc += pf.hashCode()
        return hc
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ResponseSecureObject) {
            if (this.verdict != other.verdict) return false
            if (this.failCode != other.failCode) return false
            if (this.failCause != other.failCause) return false
            if (this.pf != other.pf) return false
            return true
        }

        return false
    }

    override fun toString(): String {
        return "ResponseSecureObject(verdict=$verdict, failCode=$failCode, failCause=$failCause, pf=$pf)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(verdict)
        // Because failCode defaults to 0 and is never null, 0 is both "no code" and a real code on
        // the wire.
        parcel.writeInt(failCode)
        parcel.writeString(failCause)
        // writeParcelable also records the descriptor's class so the reader can rebuild it. A null
        // pf is written as a null entry rather than skipped.
        parcel.writeParcelable(pf, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResponseSecureObject> = ResponseSecureObjectCreator()
    }
}
