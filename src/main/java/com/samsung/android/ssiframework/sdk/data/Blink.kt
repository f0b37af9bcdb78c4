/*
 * Blink state enum that crosses process boundaries by constant name: writeToParcel writes the name
 * and CREATOR rebuilds it with valueOf, while from maps an integer index to a constant.
 */
package com.samsung.android.ssiframework.sdk.data

import android.os.Parcel
import android.os.Parcelable

enum class Blink (val index: Int) : Parcelable {
    BLINK_NONE(0),
    BLINK_DETECTED(1);

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Blink> = object : Parcelable.Creator<Blink> {
            override fun createFromParcel(source: Parcel): Blink {
                val name = source.readString()
                // A null string fails on the !! check, and a name matching no constant makes
                // valueOf throw.
                return Blink.valueOf(name!!)
            }

            override fun newArray(size: Int): Array<Blink?> {
                return arrayOfNulls(size)
            }
        }

        fun from(id: Int): Blink {
            // Unmatched ids fall back to BLINK_NONE, so from(7) returns BLINK_NONE.
            return values().firstOrNull { it.index == id } ?: BLINK_NONE
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
