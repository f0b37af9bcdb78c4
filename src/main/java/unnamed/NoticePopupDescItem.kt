/*
 * Holds a name and description pair that can be put in a Parcel or Bundle. equals and hashCode
 * both use the two fields, and their comparison and hash calls go through ConstantTable by numeric
 * code. writeToParcel writes name and then desc. NoticePopupDescItemCreator reads the two strings
 * back in that same order, so the order must stay the same on both sides. Argument arrays and
 * several return values come from decoded numbers compared with thresholds.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class NoticePopupDescItem(
    val name: String,
    val desc: String
) : Parcelable {

    /**
     * Returns 0 or 1 depending on a decoded number; in the Parcelable contract, a set bit here
     * reports special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() <= 1) {
            0
        } else {
            1
        }
    }

    /**
     * The identity and type checks return Booleans computed from decoded numbers. After that, name
     * and desc are compared in turn through areEqualCode, and any mismatch returns early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return StringDecoder.decodeStringV(-1303032646, -2004384218, byteArrayOf(88), -1912762521, 876031292, false).toInt() > 0
        }
        if (other !is NoticePopupDescItem) {
            return StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1
        }
        val otherName = other.name
        // Argument array sizes and slots are computed from encoded values
        val nameArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringV(-1468044585, 1163290064, byteArrayOf(-31), -293976868, -1037405072, false).toInt() > 1) 2 else 1
        )
        // Both field values are written into slots chosen by decoded numbers; if the two indexes
        // are equal, the second write replaces the first.
        nameArgs[if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1) 1 else 0] = name
        nameArgs[if (StringDecoder.decodeStringV(-1303032646, -2004384218, byteArrayOf(88), -1912762521, 876031292, false).toInt() > 0) 1 else 0] = otherName
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualCode, nameArgs) as Boolean)) {
            return StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1
        }
        val otherDesc = other.desc
        val descArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringV(-1468044585, 1163290064, byteArrayOf(-31), -293976868, -1037405072, false).toInt() > 3) 3 else 2
        )
        descArgs[if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1) 1 else 0] = desc
        descArgs[if (StringDecoder.decodeStringV(-1303032646, -2004384218, byteArrayOf(88), -1912762521, 876031292, false).toInt() > 0) 1 else 0] = otherDesc
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualCode, descArgs) as Boolean)) {
            return StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1
        }
        // Reached only after both the name and desc comparisons have succeeded.
        return true
    }

    /**
     * Combines the two field hashes as hash(name) * 31 + hash(desc). For example, hashes 2 and 5
     * give 2 * 31 + 5 = 67. Equal objects must give equal values here.
     */
    override fun hashCode(): Int {
        return (ConstantTable.invokeByCode(
            name, ConstantTable.hashValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1) 1 else 0)
        ) as Int) * 31 + (ConstantTable.invokeByCode(
            desc, ConstantTable.hashValueCode,
            arrayOfNulls<Any>(if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() <= 1) 0 else 1)
        ) as Int)
    }

    /**
     * Writes name first and desc second through setCode; createFromParcel depends on this order,
     * and flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val nameArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringV(-1303032646, -2004384218, byteArrayOf(88), -1912762521, 876031292, false).toInt() > 0) 1 else 0
        )
        nameArgs[if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1) 1 else 0] = name
        ConstantTable.invokeByCode(dest, ConstantTable.setCode, nameArgs)
        val descArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringV(-1303032646, -2004384218, byteArrayOf(88), -1912762521, 876031292, false).toInt() > 0) 1 else 0
        )
        descArgs[if (StringDecoder.decodeStringV(-1711365591, 1623551404, byteArrayOf(88), 1521998310, -9684096, false).toInt() > 1) 1 else 0] = desc
        ConstantTable.invokeByCode(dest, ConstantTable.setCode, descArgs)
    }

    /**
     * Reads two strings in the order writeToParcel wrote them. The non-null String cast fails if a
     * read yields null.
     */
    class NoticePopupDescItemCreator : Parcelable.Creator<NoticePopupDescItem> {
        override fun createFromParcel(parcel: Parcel): NoticePopupDescItem {
            val name = ConstantTable.invokeByCode(
                parcel, ConstantTable.getCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringQ(-610424824, byteArrayOf(-2), -912584536, -1808438652, false).toInt() > 1) 1 else 0)
            ) as String
            val desc = ConstantTable.invokeByCode(
                parcel, ConstantTable.getCode,
                arrayOfNulls<Any>(if (StringDecoder.decodeStringQ(-610424824, byteArrayOf(-2), -912584536, -1808438652, false).toInt() > 1) 1 else 0)
            ) as String

            return NoticePopupDescItem(
                name = name,
                desc = desc
            )
        }

        /**
         * Follows Parcelable.Creator: the new array has the requested size, and every element is
         * null.
         */
        override fun newArray(size: Int): Array<NoticePopupDescItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoticePopupDescItem> = NoticePopupDescItemCreator()
    }

}
