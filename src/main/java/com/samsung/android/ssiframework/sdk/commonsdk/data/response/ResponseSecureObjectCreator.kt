/*
 * Rebuilds a ResponseSecureObject by reading two ints, a nullable string and a
 * ParcelFileDescriptor, in that order, which must match the order its writer used.
 */
package com.samsung.android.ssiframework.sdk.commonsdk.data.response

import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable

class ResponseSecureObjectCreator: Parcelable.Creator<ResponseSecureObject> {
    override fun createFromParcel(parcel: Parcel): ResponseSecureObject {
        // The descriptor is read with ResponseSecureObject's class loader.
        return ResponseSecureObject(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readParcelable<ParcelFileDescriptor>(ResponseSecureObject::class.java.classLoader),
        )
    }

    override fun newArray(size: Int): Array<ResponseSecureObject?> {
        return arrayOfNulls(size)
    }
}
