/*
 * Holds four OCR document settings and carries them across Android Parcels. writeToParcel sends
 * widthPixel, name, code and maxCount through one CallDispatcher call each. The nested creator
 * reads them back with matching calls in the same order, so the two sequences must change
 * together. CREATOR is the static entry the framework uses to rebuild instances.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class OcrDocumentInput(
    val widthPixel: Int,
    val name: String,
    val code: String,
    val maxCount: Int,
): Parcelable {
    override fun describeContents(): Int {
        // Returns 0 or 1 depending on whether a decoded numeric string is at most 1; Parcelable
        // treats this value as the bitmask of special contents, such as file descriptors.
        return if (Integer.parseInt(StringDecoder.decodeFirstOfFour(byteArrayOf(-66), -468733720, -215139097, 578011629, false)) <= 1) 0 else 1
    }

    /**
     * Fields go out as int, string, string, int. createFromParcel depends on exactly this order,
     * so reordering either side shifts values into the wrong properties.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Each field is written through the call dispatcher
        val widthArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFirstOfFive(byteArrayOf(), -919775017, -337311121, -1849421, -1327411339, false)) > 0) 1 else 0
        )
        // The slot is 0 unless the decoded value exceeds 1, and the array length is set to 0 or 1
        // by a separate decoded comparison.
        widthArgs[if (Integer.parseInt(StringDecoder.decodeFirstOfFour(byteArrayOf(-66), -468733720, -215139097, 578011629, false)) > 1) 1 else 0] = widthPixel
        CallDispatcher.call(parcel, CallDispatcher.WRITE_INT, widthArgs)

        val nameArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFirstOfFive(byteArrayOf(), -919775017, -337311121, -1849421, -1327411339, false)) > 0) 1 else 0
        )
        nameArgs[if (Integer.parseInt(StringDecoder.decodeFirstOfFour(byteArrayOf(-66), -468733720, -215139097, 578011629, false)) > 1) 1 else 0] = name
        CallDispatcher.call(parcel, CallDispatcher.WRITE_STRING, nameArgs)

        val codeArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFirstOfFive(byteArrayOf(), -919775017, -337311121, -1849421, -1327411339, false)) > 0) 1 else 0
        )
        codeArgs[if (Integer.parseInt(StringDecoder.decodeFirstOfFour(byteArrayOf(-66), -468733720, -215139097, 578011629, false)) > 1) 1 else 0] = code
        CallDispatcher.call(parcel, CallDispatcher.WRITE_STRING, codeArgs)

        val maxCountArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeFirstOfFive(byteArrayOf(), -919775017, -337311121, -1849421, -1327411339, false)) <= 0) 0 else 1
        )
        // Unlike the other three fields, maxCount is placed at index 0 directly rather than at a
        // computed index.
        maxCountArgs[0] = maxCount
        CallDispatcher.call(parcel, CallDispatcher.WRITE_INT, maxCountArgs)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OcrDocumentInput> = OcrDocumentInputCreator()
    }

    class OcrDocumentInputCreator: Parcelable.Creator<OcrDocumentInput> {
        override fun createFromParcel(parcel: Parcel): OcrDocumentInput {
            // Arguments are evaluated left to right, so the four reads take values from the parcel
            // in the order writeToParcel wrote them. Each cast throws ClassCastException if the
            // dispatcher returns another type.
            return OcrDocumentInput(
                CallDispatcher.call(
                    parcel,
                    CallDispatcher.READ_INT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondOfFour(-332789503, byteArrayOf(), 843638871, -811799880, false)) > 1) 1 else 0)
                ) as Int,
                CallDispatcher.call(
                    parcel,
                    CallDispatcher.READ_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondOfFour(-332789503, byteArrayOf(), 843638871, -811799880, false)) > 1) 1 else 0)
                ) as String,
                CallDispatcher.call(
                    parcel,
                    CallDispatcher.READ_STRING,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondOfFour(-332789503, byteArrayOf(), 843638871, -811799880, false)) > 1) 1 else 0)
                ) as String,
                CallDispatcher.call(
                    parcel,
                    CallDispatcher.READ_INT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSecondOfFour(-332789503, byteArrayOf(), 843638871, -811799880, false)) > 1) 1 else 0)
                ) as Int,
            )

        }

        override fun newArray(size: Int): Array<OcrDocumentInput?> {
            // The array holds only nulls, at the requested length, for the framework to fill.
            return arrayOfNulls(size)
        }

    }
}
