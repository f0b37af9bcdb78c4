/*
 * Models the three server choices as singleton objects, each with its own Parcelable.Creator, so
 * reading a parcel returns the same object instance rather than a copy. writeParcelable records
 * which subclass was written, and that subclass's Creator returns its object. The int written and
 * read in between does not tell the subclasses apart, since every subclass writes 1.
 */
package com.zallanix.sdk.realre.data

import android.os.Parcel
import android.os.Parcelable

sealed class Server: Parcelable {
    object Real: Server() {
        @JvmField
        val CREATOR: Parcelable.Creator<Real> = Creator()

        class Creator: Parcelable.Creator<Real> {
            override fun createFromParcel(parcel: Parcel): Real {
                // Consumes the int written by writeToParcel so the parcel's read position stays in
                // step; its value is not checked.
                parcel.readInt()
                return Real
            }

            override fun newArray(size: Int): Array<Real?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Every subclass writes this same value; the restored object comes from the Creator
            // that is chosen, not from this int.
            out.writeInt(1)
        }
    }
    object Test: Server() {
        @JvmField
        val CREATOR: Parcelable.Creator<Test> = Creator()

        class Creator: Parcelable.Creator<Test> {
            override fun createFromParcel(parcel: Parcel): Test {
                parcel.readInt()
                return Test
            }

            override fun newArray(size: Int): Array<Test?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
    object Dev: Server() {
        @JvmField
        val CREATOR: Parcelable.Creator<Dev> = Creator()

        class Creator: Parcelable.Creator<Dev> {
            override fun createFromParcel(parcel: Parcel): Dev {
                parcel.readInt()
                return Dev
            }

            override fun newArray(size: Int): Array<Dev?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }
    }
}
