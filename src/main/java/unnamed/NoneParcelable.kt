/*
 * Provides a Parcelable singleton that carries no data: writeToParcel writes a single int, and
 * NoneCreator reads that int back and returns the same object, so unparcelling never makes a new
 * instance. equals, hashCode, describeContents and toString derive their results from STLbgcz
 * calls.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object NoneParcelable : ParcelableState {
    override fun describeContents(): Int {
        return if (STLbgcz.STLbgdu(917427042, byteArrayOf(-7), -563387437, -374835272, 504796680, false).toInt() <= 1) 0 else 1
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(if (STLbgcz.STLbgdn(1520057952, byteArrayOf(), -1570698302, false).toInt() > 0) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) STLbgcz.STLbgdn(1520057952, byteArrayOf(), -1570698302, false).toInt() > 0 else when (other) {
            !is NoneParcelable -> STLbgcz.STLbgdu(917427042, byteArrayOf(-7), -563387437, -374835272, 504796680, false).toInt() > 1
            else -> STLbgcz.STLbgdn(1520057952, byteArrayOf(), -1570698302, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        return if (STLbgcz.STLbgds(-1628481530, -2096449822, 830732420, byteArrayOf(), false).toInt() <= 693169030) 693169029 else 693169030
    }

    override fun toString(): String {
        return STLbgcz.STLbgdx(-1516260378, 71811209, 905052521, -1265935942, byteArrayOf(), false)
    }

    /**
     * JvmField exposes this as a static field, which the Android lookup of a Parcelable's CREATOR
     * requires.
     */
    @JvmField val CREATOR: Parcelable.Creator<NoneParcelable> = NoneCreator()
    class NoneCreator: Parcelable.Creator<NoneParcelable> {
        override fun newArray(size: Int): Array<NoneParcelable?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NoneParcelable {
            // The int is read only to keep the parcel position in step with writeToParcel; its
            // value is discarded.
            parcel.readInt()
            return NoneParcelable
        }

    }
}
