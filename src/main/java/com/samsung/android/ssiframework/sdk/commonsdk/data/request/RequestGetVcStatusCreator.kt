package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestGetVcStatusCreator : Parcelable.Creator<RequestGetVcStatus> {
    /**
     * Credential, then index; a null for either throws NullPointerException at the !!.
     */
    override fun createFromParcel(source: Parcel): RequestGetVcStatus = RequestGetVcStatus(
        walletToken = source.readString()!!,
        vcId = source.readString()!!
    )

    override fun newArray(size: Int): Array<RequestGetVcStatus?> = arrayOfNulls(size)
}
