/*
 * Holds a file path and a title as a Parcelable value, sending string equality, hashing and parcel
 * reads and writes through CallTable.dispatch with an operation id and an argument array. Boolean
 * results, array sizes and array slots each come from comparing a StringCipher result against a
 * small threshold. writeToParcel emits filePath then title, and PdfDataCreator reads two strings
 * back in that same order, so the two must stay in step. CREATOR exposes the creator to Android's
 * parcel machinery.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

// Calls go through CallTable.dispatch; argument counts and slots come from decoded constants.
data class PdfData(val filePath: String, val title: String) : Parcelable {

    override fun describeContents(): Int {
        // Yields only 0 or 1, chosen by whether the StringCipher value is above 1.
        return if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() <= 1) 0 else 1
    }

    /**
     * Checks identity, then type, then filePath, then title, and returns at the first field that
     * differs; true is reached only when both fields compare equal through dispatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return StringCipher.decodeBytesFirstThreeKeys(byteArrayOf(), -939471741, 1153467881, -683675211, false).toInt() > 0
        }
        if (other !is PdfData) {
            return StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1
        }
        // Sized 2 or 1 by a StringCipher test; the two index expressions below pick the slot for
        // this object's value and the slot for the other object's value.
        val filePathArgs = arrayOfNulls<Any>(
            if (StringCipher.decodeBytesLastFourKeys(1425298381, -2026008008, -988859693, -206907061, byteArrayOf(99), false).toInt() > 1) 2 else 1
        )
        filePathArgs[if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1) 1 else 0] = filePath
        filePathArgs[if (StringCipher.decodeBytesFirstThreeKeys(byteArrayOf(), -939471741, 1153467881, -683675211, false).toInt() > 0) 1 else 0] = other.filePath
        if (!(CallTable.dispatch(null, CallTable.areEqualId, filePathArgs) as Boolean)) {
            return StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1
        }
        val titleArgs = arrayOfNulls<Any>(
            if (StringCipher.decodeBytesLastFourKeys(1425298381, -2026008008, -988859693, -206907061, byteArrayOf(99), false).toInt() > 1) 2 else 1
        )
        titleArgs[if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1) 1 else 0] = title
        titleArgs[if (StringCipher.decodeBytesFirstThreeKeys(byteArrayOf(), -939471741, 1153467881, -683675211, false).toInt() > 0) 1 else 0] = other.title
        if (!(CallTable.dispatch(null, CallTable.areEqualId, titleArgs) as Boolean)) {
            return StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1
        }
        return true
    }

    /**
     * Combines the field hashes as filePathHash * 31 + titleHash with wrapping Int arithmetic; for
     * example, hashes 2 and 5 give 2 * 31 + 5 = 67, so swapping the fields changes the result.
     */
    override fun hashCode(): Int {
        var result = CallTable.dispatch(
            filePath,
            CallTable.hashCodeId,
            arrayOfNulls<Any>(if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1) 1 else 0)
        ) as Int
        result = result * 31 + (CallTable.dispatch(
            title,
            CallTable.hashCodeId,
            arrayOfNulls<Any>(if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() <= 1) 0 else 1)
        ) as Int)
        return result
    }

    /**
     * Writes filePath before title; createFromParcel reads in that order, so reordering either
     * side swaps the fields on the way back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val filePathArgs = arrayOfNulls<Any>(
            if (StringCipher.decodeBytesFirstThreeKeys(byteArrayOf(), -939471741, 1153467881, -683675211, false).toInt() > 0) 1 else 0
        )
        filePathArgs[if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1) 1 else 0] = filePath
        CallTable.dispatch(dest, CallTable.writeStringId, filePathArgs)
        val titleArgs = arrayOfNulls<Any>(
            if (StringCipher.decodeBytesFirstThreeKeys(byteArrayOf(), -939471741, 1153467881, -683675211, false).toInt() > 0) 1 else 0
        )
        titleArgs[if (StringCipher.decodeBytesFirstTwoKeys(byteArrayOf(33), 124534694, -660694717, false).toInt() > 1) 1 else 0] = title
        CallTable.dispatch(dest, CallTable.writeStringId, titleArgs)
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android's Parcelable lookup
         * finds the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PdfData> = PdfDataCreator()
    }

    class PdfDataCreator : Parcelable.Creator<PdfData> {
        override fun newArray(size: Int): Array<PdfData?> {
            // Returns an array of the requested size in which every element is null.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): PdfData {
            // Kotlin evaluates constructor arguments left to right, so the first string read
            // becomes filePath and the second becomes title, matching writeToParcel.
            return PdfData(
                CallTable.dispatch(
                    parcel,
                    CallTable.readStringId,
                    arrayOfNulls<Any>(if (StringCipher.decodeBytesThirdTwoKeys(1825856297, 511856795, byteArrayOf(-102), false).toInt() > 1) 1 else 0)
                ) as String,
                CallTable.dispatch(
                    parcel,
                    CallTable.readStringId,
                    arrayOfNulls<Any>(if (StringCipher.decodeBytesThirdTwoKeys(1825856297, 511856795, byteArrayOf(-102), false).toInt() <= 1) 0 else 1)
                ) as String
            )
        }
    }
}
