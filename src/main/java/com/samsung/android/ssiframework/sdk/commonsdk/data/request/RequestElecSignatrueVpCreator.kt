/*
 * Rebuilds a RequestElecSignatrueVp from a Parcel by reading three strings, two flags encoded as
 * ints, and then two more strings.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Every !! throws NullPointerException when the string at that position is null, and each flag is
 * true for any nonzero int.
 */
class RequestElecSignatrueVpCreator : Parcelable.Creator<RequestElecSignatrueVp> {
    // Reads the fields in the order RequestElecSignatrueVp.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestElecSignatrueVp = RequestElecSignatrueVp(
        hWalletToken = source.readString()!!,
        profile = source.readString()!!,
        selectedCredentials = source.readString()!!,
        includeCi = source.readInt() != 0,
        includeTelNo = source.readInt() != 0,
        sigProfile = source.readString()!!,
        sigVpOptions = source.readString()!!,
    )

    override fun newArray(size: Int): Array<RequestElecSignatrueVp?> = arrayOfNulls(size)
}
