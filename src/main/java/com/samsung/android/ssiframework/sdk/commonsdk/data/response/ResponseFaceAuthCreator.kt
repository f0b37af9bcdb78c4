package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.LivenessResult

class ResponseFaceAuthCreator : Parcelable.Creator<ResponseFaceAuth> {
    // Reads the fields in the order ResponseFaceAuth.writeToParcel writes them; the liveness
    // result follows a presence flag, written in place by its own writeToParcel.
    override fun createFromParcel(source: Parcel): ResponseFaceAuth = ResponseFaceAuth(
        authType = source.readInt(),
        bytes = source.createByteArray(),
        verdict = source.readInt(),
        failCode = source.readInt(),
        failCause = source.readString(),
        pf = source.readParcelable<ParcelFileDescriptor>(ParcelFileDescriptor::class.java.classLoader),
        previewSize = source.readInt(),
        livenessResult = if (source.readInt() == 0) null else LivenessResult.createFromParcel(source),
        txId = source.readString(),
        cmd = source.readString(),
        isCleared = source.readInt() != 0,
        hWalletToken = source.readString(),
    )

    override fun newArray(size: Int): Array<ResponseFaceAuth?> = arrayOfNulls(size)
}
