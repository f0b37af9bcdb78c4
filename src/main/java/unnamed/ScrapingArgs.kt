/*
 * Carries a loading flag and two message lists through Android parcels, and writing and reading
 * must keep the same field order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ScrapingArgs(val isShowLoading: Boolean, val loadingMainMessages: List<String>, val loadingSubMessages: List<String>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is written as an int: 1 for true, 0 for false.
        dest.writeInt(if (isShowLoading) 1 else 0)
        dest.writeStringList(loadingMainMessages)
        dest.writeStringList(loadingSubMessages)
    }

    companion object CREATOR : Parcelable.Creator<ScrapingArgs> {

        override fun newArray(size: Int): Array<ScrapingArgs?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): ScrapingArgs {
            // Fields are read back in write order, any nonzero int counts as true, and a null list
            // throws.
            return ScrapingArgs(
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!
            )
        }
    }
}
