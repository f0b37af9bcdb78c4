/*
 * Lets the one ParcelableSingleton object pass through a Parcel: writeToParcel stores a single
 * int, and ParcelCreator, exposed as CREATOR, reads it back and returns the same object, so
 * identity survives unparceling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object ParcelableSingleton : ParcelableValue {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Marker value read back by ParcelCreator
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelableSingleton) return false

        return true
    }

    /**
     * Returns one of two constants, chosen by comparing a decoded string's integer value; a
     * non-numeric string makes toInt throw.
     */
    override fun hashCode(): Int =
        if (StringDecoder.decode(-1549694591, -1153536490, 1069399901, byteArrayOf(), -1848157551, false).toInt()
            <= 964299811) 964299810 else 964299811

    override fun toString(): String =
        StringDecoder.decode(-1857933813, 1880155410, byteArrayOf(), -1534173133, -106628955, false)

    class ParcelCreator : Parcelable.Creator<ParcelableSingleton> {
        override fun createFromParcel(parcel: Parcel): ParcelableSingleton {
            // Reads the marker int so the parcel position moves past it; its value is not checked.
            parcel.readInt()
            return ParcelableSingleton
        }

        override fun newArray(size: Int) = arrayOfNulls<ParcelableSingleton>(size)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ParcelableSingleton> = ParcelCreator()
}
