/*
 * Moves a nonce result across a Parcel: optional bytes, a verdict, an AuthType, an optional fail
 * code and cause, and optional extras. writeToParcel and createFromParcel handle the fields in the
 * same order. The nullable fail code travels as a presence flag, followed by its value when it is
 * present.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

class RequestNonce(
    val bytes: ByteArray?,
    val verdict: Int,
    val authType: AuthType,
    val failCode: Int?,
    val failCause: String?,
    val command: Int = -1,
    val caDid: String? = null,
    val hWalletToken: String? = null,
    val bundle: Bundle? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeByteArray(bytes)
            writeInt(verdict)
            // AuthType travels by its enum name, so renaming a constant breaks reading parcels
            // that were written with the old name.
            writeString(authType.name)

            // write failcode
            failCode?.let {
                // createFromParcel treats a nonzero int here as the flag and the next int as the
                // code, so this call must leave those two ints in that order.
                RequestParcelWriter.writeIntAndInteger(out, 1, it)
            } ?: writeInt(0)

            writeString(failCause)
            writeInt(command)
            writeString(caDid)
            writeString(hWalletToken)
            writeBundle(bundle)
        }
    }

    companion object CREATOR : Parcelable.Creator<RequestNonce> {
        override fun createFromParcel(parcel: Parcel): RequestNonce = with(parcel) {
            // createByteArray gives null when null bytes were written, so bytes stays nullable
            // through a round trip.
            val bytes = createByteArray()

            val verdict = readInt()
            val authType = AuthType.valueOf(readString()!!)
            // a leading 0 marks a missing fail code
            val failCode = if (readInt() == 0) null else readInt()
            val failCause = readString()
            val command = readInt()
            val caDid = readString()
            val hWalletToken = readString()
            // The Bundle is read with this class's loader, so any custom Parcelable values inside
            // it must be visible to that loader.
            val bundle = readBundle(RequestNonce::class.java.classLoader)

            RequestNonce(
                bytes,
                verdict,
                authType,
                failCode,
                failCause,
                command,
                caDid,
                hWalletToken,
                bundle
            )
        }

        override fun newArray(size: Int): Array<RequestNonce?> {
            return arrayOfNulls(size)
        }
    }
}
