/*
 * Holds the arguments for a partner web page and carries them across Android parcels.
 * writeToParcel emits four strings, two booleans encoded as ints of 1 or 0, then one more string.
 * Creator.createFromParcel reads them back in that same order, so a field added, removed or moved
 * must change both sides together. Each write and read goes through ConstantTable.invokeByCode,
 * with a small argument array whose size and index come from integers parsed out of StringDecoder
 * results.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class PartnerWebArgs(
    val pageUrl: String,
    val postData: String?,
    val logoImageUrl: String,
    val partnerName: String,
    val useHeader: Boolean,
    val useLegacyUserAgent: Boolean,
    val extraUserAgent: String?
) : Parcelable {
    /**
     * The result is 0 or 1, depending on whether the parsed integer exceeds 1. Integer.parseInt
     * throws NumberFormatException if the decoded text is not a whole number.
     */
    override fun describeContents(): Int =
        if (Integer.parseInt(StringDecoder.decodeStringC(740554343, -1168528811, -1775105181, byteArrayOf(), false)) <= 1) 0 else 1

    // Parcel writes are routed through ConstantTable by operation code.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value is placed in the argument array at an index picked by a parsed comparison. It
        // is then passed with writeStringCode, so the parcel order follows the order of these
        // calls.
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesSecond(-1810191954, byteArrayOf(103), -1901202552, -1303092047, false)) > 0) 1 else 0)
        os1[if (Integer.parseInt(StringDecoder.decodeStringC(740554343, -1168528811, -1775105181, byteArrayOf(), false)) > 1) 1 else 0] = pageUrl
        ConstantTable.invokeByCode(dest, ConstantTable.writeStringCode, os1)
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesSecond(-1810191954, byteArrayOf(103), -1901202552, -1303092047, false)) > 0) 1 else 0)
        os2[if (Integer.parseInt(StringDecoder.decodeStringC(740554343, -1168528811, -1775105181, byteArrayOf(), false)) > 1) 1 else 0] = postData
        ConstantTable.invokeByCode(dest, ConstantTable.writeStringCode, os2)
        val os3 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesSecond(-1810191954, byteArrayOf(103), -1901202552, -1303092047, false)) > 0) 1 else 0)
        os3[if (Integer.parseInt(StringDecoder.decodeStringC(740554343, -1168528811, -1775105181, byteArrayOf(), false)) > 1) 1 else 0] = logoImageUrl
        ConstantTable.invokeByCode(dest, ConstantTable.writeStringCode, os3)
        val os4 = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesSecond(-1810191954, byteArrayOf(103), -1901202552, -1303092047, false)) <= 0) 0 else 1)
        os4[0] = partnerName
        ConstantTable.invokeByCode(dest, ConstantTable.writeStringCode, os4)
        // Booleans travel as ints, with true written as 1 and false as 0. The reader treats any
        // nonzero int as set.
        ConstantTable.invokeByCode(dest, ConstantTable.writeIntCode, arrayOf<Any?>(if (useHeader) 1 else 0))
        ConstantTable.invokeByCode(dest, ConstantTable.writeIntCode, arrayOf<Any?>(if (useLegacyUserAgent) 1 else 0))
        ConstantTable.invokeByCode(dest, ConstantTable.writeStringCode, arrayOf<Any?>(extraUserAgent))
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<PartnerWebArgs> {
        override fun createFromParcel(parcel: Parcel): PartnerWebArgs {
            // The casts to non-null String throw if the read returns null for pageUrl,
            // logoImageUrl or partnerName. postData and extraUserAgent are cast to String? and may
            // be null.
            return PartnerWebArgs(
                pageUrl = ConstantTable.invokeByCode(parcel, ConstantTable.readStringCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesMiddle(931467465, 896296738, byteArrayOf(), -83021641, false)) > 1) 1 else 0)) as String,
                postData = ConstantTable.invokeByCode(parcel, ConstantTable.readStringCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesMiddle(931467465, 896296738, byteArrayOf(), -83021641, false)) > 1) 1 else 0)) as String?,
                logoImageUrl = ConstantTable.invokeByCode(parcel, ConstantTable.readStringCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesMiddle(931467465, 896296738, byteArrayOf(), -83021641, false)) > 1) 1 else 0)) as String,
                partnerName = ConstantTable.invokeByCode(parcel, ConstantTable.readStringCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesMiddle(931467465, 896296738, byteArrayOf(), -83021641, false)) > 1) 1 else 0)) as String,
                useHeader = if ((ConstantTable.invokeByCode(parcel, ConstantTable.readIntCode,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesMiddle(931467465, 896296738, byteArrayOf(), -83021641, false)) > 1) 1 else 0)) as Int) != 0)
                    Integer.parseInt(StringDecoder.decodeStringBytesFourth(-884632890, 1856433980, 281524929, byteArrayOf(46), 837867337, false)) > 0
                else
                    Integer.parseInt(StringDecoder.decodeStringBytesMiddle(931467465, 896296738, byteArrayOf(), -83021641, false)) > 1,
                useLegacyUserAgent = (ConstantTable.invokeByCode(parcel, ConstantTable.readIntCode, emptyArray<Any?>()) as Int) != 0,
                extraUserAgent = ConstantTable.invokeByCode(parcel, ConstantTable.readStringCode, emptyArray<Any?>()) as String?
            )
        }

        /**
         * Returns a null-filled array of the requested length. A negative size throws
         * NegativeArraySizeException.
         */
        override fun newArray(size: Int): Array<PartnerWebArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerWebArgs> = Creator()
    }
}
