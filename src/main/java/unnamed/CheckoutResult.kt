/*
 * Models the outcome of a checkout as a parcelable sealed type with two cases: Success2, which
 * carries a return URL string, and the singleton Canceled. Most booleans, array sizes, slot
 * indices and hash values here are computed at run time by parsing a StringDecoder result with
 * Integer.parseInt and comparing it to a threshold. Success2 writes and reads one string through
 * ConstantTable. Canceled writes one int, which its createFromParcel reads and then discards. Each
 * case's CREATOR must read exactly what its writeToParcel wrote.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

// Parcel and comparison calls are dispatched through ConstantTable by numeric code;
// array sizes and slot indices are derived from decoded constants.
sealed class CheckoutResult : Parcelable {

    /**
     * Equality and hashing depend only on returnUrl, and both are routed through ConstantTable
     * instead of being called on the String directly.
     */
    data class Success2(val returnUrl: String) : CheckoutResult() {
        fun getUrl(): String {
            return returnUrl
        }

        override fun describeContents(): Int {
            // Returns 0 if the parsed value is at most 1, otherwise 1. Integer.parseInt throws
            // NumberFormatException if the decoded text is not an integer, and the same holds for
            // every parse in this file.
            return if (Integer.parseInt(StringDecoder.decodeStringC(478288947, 2129954781, byteArrayOf(-61), -1073520591, false)) <= 1) 0 else 1
        }

        override fun equals(other: Any?): Boolean {
            // The identity and type checks return before any comparison arguments are built.
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringD(-1943277203, byteArrayOf(), -913031248, -1243987826, false)) > 0
            if (other !is Success2) return Integer.parseInt(StringDecoder.decodeStringC(478288947, 2129954781, byteArrayOf(-61), -1073520591, false)) > 1
            // The argument array has 2 or 3 slots depending on the parsed value. The next two
            // lines each choose slot 0 or 1 from their own parsed value; if both choose the same
            // slot, the second URL overwrites the first and the other slot stays null.
            val compareArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(756802864, byteArrayOf(), -1108128005, 1172947838, false)) <= 3) 2 else 3)
            compareArgs[if (Integer.parseInt(StringDecoder.decodeStringC(478288947, 2129954781, byteArrayOf(-61), -1073520591, false)) > 1) 1 else 0] = returnUrl
            compareArgs[if (Integer.parseInt(StringDecoder.decodeStringD(-1943277203, byteArrayOf(), -913031248, -1243987826, false)) > 0) 1 else 0] = other.returnUrl
            // The dispatched comparison decides which parsed-threshold result is returned. The
            // cast throws ClassCastException if invokeByCode returns something other than a
            // Boolean.
            if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualCode, compareArgs) as Boolean)) {
                return Integer.parseInt(StringDecoder.decodeStringC(478288947, 2129954781, byteArrayOf(-61), -1073520591, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeStringD(-1943277203, byteArrayOf(), -913031248, -1243987826, false)) > 0
        }

        override fun hashCode(): Int {
            // The hash comes from a dispatched call on returnUrl, with an argument array of 0 or 1
            // null slots.
            return ConstantTable.invokeByCode(
                returnUrl,
                ConstantTable.hashCodeMethodCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(478288947, 2129954781, byteArrayOf(-61), -1073520591, false)) <= 1) 0 else 1)
            ) as Int
        }

        /**
         * Builds the text from a literal, while Canceled decodes its toString text.
         */
        override fun toString(): String {
            return "SUCCESS(returnUrl=" + returnUrl + ")"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The slot index chosen on the next line must be below this size, or the assignment
            // throws ArrayIndexOutOfBoundsException.
            val writeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1943277203, byteArrayOf(), -913031248, -1243987826, false)) > 0) 1 else 0)
            writeArgs[if (Integer.parseInt(StringDecoder.decodeStringC(478288947, 2129954781, byteArrayOf(-61), -1073520591, false)) > 1) 1 else 0] = this.returnUrl
            // Writes the single string that SuccessCreator.createFromParcel reads back.
            ConstantTable.invokeByCode(dest, ConstantTable.writeStringCode, writeArgs)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success2> = SuccessCreator()
        }

        class SuccessCreator : Parcelable.Creator<Success2> {

            override fun createFromParcel(parcel: Parcel): Success2 {
                // Reads one string and wraps it in a new Success2. The cast throws if the
                // dispatched read returns null or a non-String.
                return Success2(
                    ConstantTable.invokeByCode(
                        parcel,
                        ConstantTable.readStringCode,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(1591479549, byteArrayOf(), 355622473, -808313821, false)) > 1) 1 else 0)
                    ) as String
                )
            }

            override fun newArray(size: Int): Array<Success2?> {
                // Returns an all-null array of the requested length, as Parcelable.Creator
                // requires.
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Singleton case with no fields; its parcel form is a single int.
     */
    object Canceled : CheckoutResult() {

        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeStringB(-86103300, -1275884012, 241502159, byteArrayOf(-39), false)) <= 1) 0 else 1
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringC(-755218112, -951887561, byteArrayOf(73), 256554744, false)) > 0
            if (other !is Canceled) return Integer.parseInt(StringDecoder.decodeStringB(-86103300, -1275884012, 241502159, byteArrayOf(-39), false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringC(-755218112, -951887561, byteArrayOf(73), 256554744, false)) > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants, chosen by the parsed value.
            return if (Integer.parseInt(StringDecoder.decodeStringD(-247645660, byteArrayOf(), 1710553533, 839240424, false)) > -710211447) -710211447 else -710211448
        }

        override fun toString(): String {
            return StringDecoder.decodeStringE(-989677593, -789381191, -128102433, 131421590, byteArrayOf(), false)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The same decoded value decides both the int written and the size of the argument
            // array.
            val flag = if (Integer.parseInt(StringDecoder.decodeStringC(-755218112, -951887561, byteArrayOf(73), 256554744, false)) > 0) 1 else 0
            val writeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(-755218112, -951887561, byteArrayOf(73), 256554744, false)) > 0) 1 else 0)
            writeArgs[if (Integer.parseInt(StringDecoder.decodeStringB(-86103300, -1275884012, 241502159, byteArrayOf(-39), false)) <= 1) 0 else 1] = flag
            // Writes one int, which CanceledCreator consumes without using.
            ConstantTable.invokeByCode(dest, ConstantTable.writeIntCode, writeArgs)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Canceled> = CanceledCreator()

        class CanceledCreator : Parcelable.Creator<Canceled> {

            override fun createFromParcel(parcel: Parcel): Canceled {
                // The int read here is cast and then discarded; reading it moves the parcel past
                // what writeToParcel wrote.
                ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.readIntCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(112737943, byteArrayOf(35), -1520619740, -2037646034, 638923024, false)) > 1) 1 else 0)
                ) as Int
                // Returns the existing singleton rather than building a new instance.
                return Canceled
            }

            override fun newArray(size: Int): Array<Canceled?> {
                return arrayOfNulls(size)
            }

        }

    }

}
