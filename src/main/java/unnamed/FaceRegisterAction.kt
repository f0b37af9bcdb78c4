/*
 * Models face-registration actions that can cross Android process or screen boundaries as
 * Parcelables. Face carries a register type and a customer number, written as two strings in that
 * order and read back in the same order by its companion CREATOR. Dismissed is a singleton that
 * writes one int; its creator reads that int and returns the same object. Some return values come
 * from parsing the result of StringDecoder.decode and comparing it with a constant.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.pinsign.presentation.OneSignFaceRegisterType

sealed interface FaceRegisterAction : RegisterActionBase {
    data class Face(
        val type: OneSignFaceRegisterType,
        val custNo: String,
    ) : FaceRegisterAction, Parcelable {
        /**
         * Returns 1 only when the decoded string parses to an integer greater than 1, and 0
         * otherwise; a non-numeric string makes parseInt throw NumberFormatException.
         */
        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-74), -1498081548, -54120643, false)) > 1) {
                1
            } else {
                0
            }
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The enum is stored by its name, so createFromParcel must read it first and rebuild
            // it with valueOf, which throws IllegalArgumentException for a name it does not know.
            ConstantTable.invokeByCode(dest, ConstantTable.constantWriteString, arrayOf(type.name))
            ConstantTable.invokeByCode(dest, ConstantTable.constantWriteString, arrayOf(custNo))
        }

        companion object CREATOR : Parcelable.Creator<Face> {
            override fun createFromParcel(parcel: Parcel): Face {
                // Both reads use !!, so a null string at either position throws
                // NullPointerException.
                return Face(OneSignFaceRegisterType.valueOf(parcel.readString()!!), parcel.readString()!!)
            }

            override fun newArray(i: Int): Array<Face?> {
                return arrayOfNulls(i)
            }
        }
    }

    object Dismissed : FaceRegisterAction, Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Dismissed> = DismissedCreator()

        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decode(-1374550640, 1424400798, byteArrayOf(45), -293717555, 1276921019, false)) > 1) {
                1
            } else {
                0
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return Integer.parseInt(StringDecoder.decode(byteArrayOf(), -52350552, 1377714443, -2033476389, 282176972, false)) > 0
            }
            if (other !is Dismissed) {
                return Integer.parseInt(StringDecoder.decode(-1374550640, 1424400798, byteArrayOf(45), -293717555, 1276921019, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decode(byteArrayOf(), -52350552, 1377714443, -2033476389, 282176972, false)) > 0
        }

        override fun hashCode(): Int {
            return if (Integer.parseInt(StringDecoder.decode(-403304938, 2084424317, -2008908250, 1074793569, byteArrayOf(), false)) > -1469916298) {
                -1469916297
            } else {
                -1469916298
            }
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 1531004739, -2094827149, 707243227, -1844210835, false)
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes 1 or 0 from the decoded test.
            ConstantTable.invokeByCode(dest, ConstantTable.constantWriteInt, arrayOf(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -52350552, 1377714443, -2033476389, 282176972, false)) > 0) 1 else 0))
        }

        class DismissedCreator : Parcelable.Creator<Dismissed> {
            override fun createFromParcel(parcel: Parcel): Dismissed {
                // The int is read and discarded so the parcel position matches what writeToParcel
                // wrote; the result is the singleton.
                ConstantTable.invokeByCode(parcel, ConstantTable.constantReadInt, arrayOf())
                return Dismissed
            }

            override fun newArray(i: Int): Array<Dismissed?> {
                return arrayOfNulls(i)
            }
        }
    }
}
