/*
 * Carries one result string between Android components by writing it as a single parcel string and
 * rebuilding it through CREATOR, which Android finds by name.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class BizPayFullPopupResult(val processResultData: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(processResultData)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BizPayFullPopupResult> {

        /**
         * Reads back the single string; !! throws if a null was read.
         */
        override fun createFromParcel(parcel: Parcel) = BizPayFullPopupResult(parcel.readString()!!)

        override fun newArray(size: Int): Array<BizPayFullPopupResult?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BizPayFullPopupResult> = Creator()
    }
}
