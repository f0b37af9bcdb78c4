package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthCommand
import com.samsung.android.ssiframework.sdk.commonsdk.data.AuthType

class RequestAuthCreator : Parcelable.Creator<RequestAuth> {
    // Reads the fields in the order RequestAuth.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestAuth = RequestAuth(
        authType = source.readInt(),
        command = source.readInt(),
        hWalletToken = source.readString(),
        caDid = source.readString(),
        hAuthToken = source.readString(),
        txId = source.readString(),
        bundle = source.readBundle(javaClass.classLoader),
        bytes = source.createByteArray(),
    )

    override fun newArray(size: Int): Array<RequestAuth?> = arrayOfNulls(size)
}
