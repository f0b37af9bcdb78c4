package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestAuthPinCreator : Parcelable.Creator<RequestAuthPin> {
    // Reads the fields in the order RequestAuthPin.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestAuthPin = RequestAuthPin(
        ePwd = source.readString()!!,
        hWalletToken = source.readString(),
    )

    override fun newArray(size: Int): Array<RequestAuthPin?> = arrayOfNulls(size)
}
