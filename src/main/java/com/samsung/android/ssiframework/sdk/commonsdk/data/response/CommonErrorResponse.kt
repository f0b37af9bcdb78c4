/*
 * Carries an error type code and an optional message through a Parcel, and
 * CommonErrorResponseCreator is the reading side.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.Parcelable

data class CommonErrorResponse(
    val errorType: Int,
    val errorMsg: String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The int is written before the nullable message string, so reading must follow the same
        // order.
        parcel.writeInt(this.errorType)
        parcel.writeString(this.errorMsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonErrorResponse> = CommonErrorResponseCreator()
    }

}
