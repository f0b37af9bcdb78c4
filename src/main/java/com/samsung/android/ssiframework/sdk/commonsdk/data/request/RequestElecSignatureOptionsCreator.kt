/*
 * Rebuilds a RequestElecSignatureOptions from three parcel strings, read as wallet token, profile,
 * then signature profile. Reads follow the argument order, and a null at any position throws at
 * the !!.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestElecSignatureOptionsCreator : Parcelable.Creator<RequestElecSignatureOptions> {
    override fun createFromParcel(source: Parcel): RequestElecSignatureOptions = RequestElecSignatureOptions(
        hWalletToken = source.readString()!!,
        profile = source.readString()!!,
        signatureProfile = source.readString()!!
    )

    override fun newArray(size: Int): Array<RequestElecSignatureOptions?> = arrayOfNulls(size)
}
