/*
 * Carries a single URL string between Android components through Parcel serialization.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ZeroPayPopupArg(
    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The parcel holds only url, so createFromParcel must read exactly one string in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ZeroPayPopupArg> {
            override fun createFromParcel(parcel: Parcel): ZeroPayPopupArg {
                // A non-null url is always written, so the !! holds for parcels made by
                // writeToParcel.
                return ZeroPayPopupArg(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ZeroPayPopupArg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
