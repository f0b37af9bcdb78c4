/*
 * Rebuilds a RequestUpsertAuthPin by reading ePwd, ePwdConfirm and then the wallet token as
 * strings from the parcel. The read order must match the writer, and a null throws.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.request

import android.os.Parcel
import android.os.Parcelable

class RequestUpsertAuthPinCreator : Parcelable.Creator<RequestUpsertAuthPin> {
    override fun createFromParcel(source: Parcel): RequestUpsertAuthPin = RequestUpsertAuthPin(
        ePwd = source.readString()!!,
        ePwdConfirm = source.readString()!!,
        hWalletToken = source.readString()!!
    )

    override fun newArray(size: Int): Array<RequestUpsertAuthPin?> = arrayOfNulls(size)
}
