/*
 * Wraps a Server choice as a Parcelable and hands the nested write and read to Server's own
 * parceling.
 */
package com.zallanix.sdk.realre.data

import android.os.Parcel
import android.os.Parcelable

data class RealReConfig(
    val server: Server
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RealReConfig> = Creator()
    }

    class Creator: Parcelable.Creator<RealReConfig> {
        override fun createFromParcel(parcel: Parcel): RealReConfig {
            // The class loader lets readParcelable find the Server subclass by name, and a null
            // entry makes the !! throw.
            return RealReConfig(parcel.readParcelable<Server>(RealReConfig::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<RealReConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(server, flags)
    }
}
