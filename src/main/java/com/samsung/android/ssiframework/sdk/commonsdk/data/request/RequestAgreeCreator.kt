package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable
import com.samsung.android.ssiframework.sdk.data.AgreeState

class RequestAgreeCreator : Parcelable.Creator<RequestAgree> {
    // Reads the fields in the order RequestAgree.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestAgree = RequestAgree(
        code = source.readString()!!,
        agreeYn = AgreeState.valueOf(source.readString()!!),
        appId = source.readString()!!,
    )

    override fun newArray(size: Int): Array<RequestAgree?> = arrayOfNulls(size)
}
