/*
 * Rebuilds a RequestEncryptedVp from a Parcel by reading three non-null strings and then two ints
 * turned into booleans, where any nonzero value gives true.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestEncryptedVpCreator : Parcelable.Creator<RequestEncryptedVp> {
    // Reads the fields in the order RequestEncryptedVp.writeToParcel writes them.
    override fun createFromParcel(source: Parcel): RequestEncryptedVp = RequestEncryptedVp(
        hWalletToken = source.readString()!!,
        profile = source.readString()!!,
        selectedCredentials = source.readString()!!,
        includeCi = source.readInt() != 0,
        includeTelNo = source.readInt() != 0,
    )

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<RequestEncryptedVp?> = arrayOfNulls(size)
}
