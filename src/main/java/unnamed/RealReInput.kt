/*
 * Holds one url string and implements Parcelable by hand: writeToParcel writes only that string
 * and UrlCreator rebuilds an instance by reading it back, so the two must keep the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class RealReInput(
    val url: String
) : Parcelable {

    // The returned value is taken from an encoded constant.
    override fun describeContents(): Int {
        return if (Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(3), 1791696286, 1791338655, 1980772083, false)) <= 1) 0 else 1
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(url)
    }

    // Each result is taken from an encoded constant.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return Integer.parseInt(StringDecoder.decodeKeysFirst(791532003, -1592914944, 828964438, -1199671146, byteArrayOf(-6), false)) > 0
        }
        if (other !is RealReInput) {
            return Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(3), 1791696286, 1791338655, 1980772083, false)) > 1
        }
        if (url != other.url) {
            return Integer.parseInt(StringDecoder.decodeBytesFirst(byteArrayOf(3), 1791696286, 1791338655, 1980772083, false)) > 1
        }
        return Integer.parseInt(StringDecoder.decodeKeysFirst(791532003, -1592914944, 828964438, -1199671146, byteArrayOf(-6), false)) > 0
    }

    /**
     * Hashes only url, the one field that equals compares.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "ZallanixRealReInput(url=$url)"
    }

    class UrlCreator : Parcelable.Creator<RealReInput> {
    
        /**
         * The framework calls this to size arrays of this type, and every entry starts as null.
         */
        override fun newArray(
            size: Int
        ): Array<RealReInput?> {
            return arrayOfNulls(size)
        }
    
        override fun createFromParcel(
            parcel: Parcel
        ): RealReInput {
            // Parcel.readString returns a nullable String, and the !! assertion throws
            // NullPointerException if a null was written here.
            return RealReInput(parcel.readString()!!)
        }
    }

    companion object {
    
        @JvmField
        val CREATOR: Parcelable.Creator<RealReInput> = UrlCreator()
    }
}
