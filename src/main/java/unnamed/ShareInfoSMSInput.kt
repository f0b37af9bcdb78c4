/*
 * Lets an SMS share payload made of two strings, text and imageUri, travel through an Android
 * Parcel. Every string write and read goes through MethodDispatcher.invokeByCode. Argument array
 * sizes, slot indices and the describeContents result are chosen by comparing decoded numbers with
 * fixed thresholds.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ShareInfoSMSInput(
    val text: String,
    val imageUri: String,
) : Parcelable {
    /**
     * Returns 0 when the decoded number is at most 1, and 1 otherwise.
     */
    override fun describeContents(): Int {
        return if (Integer.parseInt(
                StringDecoder.decodeString(byteArrayOf(103), -1900707963, -1840189153, false)
            ) <= 1
        ) 0 else 1
    }

    /**
     * Writes text and then imageUri. createFromParcel reads in that same order, so the two methods
     * must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The array gets one slot when the decoded number is positive, and none otherwise.
        val textArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString(659363346, byteArrayOf(-44), 479850716, 695252603, false)
                ) > 0
            ) 1 else 0
        )
        // Uses slot 1 when the decoded number exceeds 1, and slot 0 otherwise.
        textArgs[if (Integer.parseInt(
                StringDecoder.decodeString(byteArrayOf(103), -1900707963, -1840189153, false)
            ) > 1
        ) 1 else 0] = text
        MethodDispatcher.invokeByCode(dest, MethodDispatcher.codeWriteString, *textArgs)
        val imageUriArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(
                    StringDecoder.decodeString(659363346, byteArrayOf(-44), 479850716, 695252603, false)
                ) > 0
            ) 1 else 0
        )
        // This is the same test as for text with the condition inverted, so it always picks the
        // same slot.
        imageUriArgs[if (Integer.parseInt(
                StringDecoder.decodeString(byteArrayOf(103), -1900707963, -1840189153, false)
            ) <= 1
        ) 0 else 1] = imageUri
        MethodDispatcher.invokeByCode(dest, MethodDispatcher.codeWriteString, *imageUriArgs)
    }

    class Creator : Parcelable.Creator<ShareInfoSMSInput> {
        override fun createFromParcel(parcel: Parcel): ShareInfoSMSInput {
            // Kotlin evaluates arguments left to right, so the first string read becomes text and
            // the second becomes imageUri, matching the write order. Each cast throws if the
            // dispatcher returns null or a non-String.
            val result = ShareInfoSMSInput(
                MethodDispatcher.invokeByCode(
                    parcel,
                    MethodDispatcher.codeReadString,
                    *arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeString(
                                    1541436598,
                                    -1448305981,
                                    1435906147,
                                    -902736105,
                                    byteArrayOf(),
                                    false
                                )
                            ) > 1
                        ) 1 else 0
                    )
                ) as String,
                MethodDispatcher.invokeByCode(
                    parcel,
                    MethodDispatcher.codeReadString,
                    *arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeString(
                                    1541436598,
                                    -1448305981,
                                    1435906147,
                                    -902736105,
                                    byteArrayOf(),
                                    false
                                )
                            ) > 1
                        ) 1 else 0
                    )
                ) as String
            )
            return result
        }

        override fun newArray(size: Int): Array<ShareInfoSMSInput?> {
            // Returns an all-null array of the requested size.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareInfoSMSInput> = Creator()
    } // CREATOR
}
