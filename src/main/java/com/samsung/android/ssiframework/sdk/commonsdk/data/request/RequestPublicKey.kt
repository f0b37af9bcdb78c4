/*
 * Passes an optional keypair type through a Parcel as a presence flag followed by its value.
 * Callers use keypairType, which falls back to a P256 default when no type was given.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType

class RequestPublicKey(private val _keypairType: Int?) : Parcelable {
    val keypairType: Int
        get() {
            // The default is the ordinal of P256, so reordering SupportedKeypairType changes the
            // default number.
            return _keypairType ?: SupportedKeypairType.P256.ordinal
        }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            _keypairType?.let {
                RequestParcelWriter.writeIntAndInteger(this, 1, it)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPublicKey> {
        override fun createFromParcel(parcel: Parcel): RequestPublicKey = with(parcel) {
            RequestPublicKey(
                // a leading 0 marks a missing keypair type
                if (readInt() == 0) null else readInt()
            )
        }

        override fun newArray(size: Int): Array<RequestPublicKey?> {
            return arrayOfNulls(size)
        }
    }
}
