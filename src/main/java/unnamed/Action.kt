/*
 * Models three user actions as a sealed Parcelable hierarchy: a stateless Idle object and two data
 * classes, Confirm and MoveToLink, each carrying one isChecked flag. Every writeToParcel first
 * makes a ConstantTable.invokeByCode call with writeStartCode, a null receiver and a decoded local
 * string, then passes a 1 or 0 for the flag to a second call whose receiver is the parcel. Each
 * creator repeats the start call and then makes a readCode call on the parcel. Array sizes, slot
 * indexes and most boolean and int results come from parsing StringDecoder output with
 * Integer.parseInt and comparing it to a small threshold, so decoded text that is not a decimal
 * integer throws NumberFormatException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * The sealed modifier limits direct subclasses to this package and module, which lets the compiler
 * check a when over Idle, Confirm and MoveToLink for exhaustiveness.
 */
sealed class Action : Parcelable {

    /**
     * Idle holds no state and is a Kotlin object, so its creator hands back this instance instead
     * of building a new one.
     */
    object Idle : Action() {

        @JvmField
        val CREATOR: Parcelable.Creator<Idle> = IdleCreator()

        /**
         * Returns 0 when the parsed value is 1 or less and 1 otherwise; a 1 would set the
         * CONTENTS_FILE_DESCRIPTOR bit in the Parcelable content flags.
         */
        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeStringE(-1995447276, byteArrayOf(), 1637886432, -324471416, false)) <= 1) 0 else 1
        }

        /**
         * The flags argument is not used; what reaches the parcel depends on the two invokeByCode
         * calls below, the first with a null receiver and dest inside args, the second with dest
         * itself as receiver.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val localType = StringDecoder.decodeStringA(1831140778, -1849573150, byteArrayOf(), false)
            val writeStartCode = ConstantTable.writeStartCode
            // The array gets 2 slots when the parsed value is 3 or less, else 3; the two index
            // expressions that follow each choose slot 0 or 1 by their own comparison.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(331568931, byteArrayOf(), 1127152761, 429211645, -136454586, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeStringE(-1995447276, byteArrayOf(), 1637886432, -324471416, false)) <= 1) 0 else 1] = dest
            args[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1237533475, 1407138582, false)) <= 0) 0 else 1] = localType
            ConstantTable.invokeByCode(null, writeStartCode, args)
            // The value to write is 1 when the parsed number is positive and 0 otherwise, so a
            // parsed 1 gives 1 and a parsed 0 gives 0; this gives Idle the same
            // start-call-then-one-int shape as the other two subtypes.
            val writtenValue = if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1237533475, 1407138582, false)) > 0) 1 else 0
            val writeEndCode = ConstantTable.writeEndCode
            val endArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1237533475, 1407138582, false)) <= 0) 0 else 1)
            endArgs[if (Integer.parseInt(StringDecoder.decodeStringE(-1995447276, byteArrayOf(), 1637886432, -324471416, false)) <= 1) 0 else 1] = writtenValue
            // Unlike the start call, this one passes dest as the receiver, with the 1-or-0 value
            // placed in endArgs.
            ConstantTable.invokeByCode(dest, writeEndCode, endArgs)
        }

        /**
         * Each branch returns the outcome of a parsed-number comparison rather than a literal,
         * with threshold 0 for the identity and final branches and threshold 1 for the
         * type-mismatch branch.
         */
        override fun equals(other: Any?): Boolean {
            // check for instance
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1237533475, 1407138582, false)) > 0
            // check for class
            if (other !is Idle) return Integer.parseInt(StringDecoder.decodeStringE(-1995447276, byteArrayOf(), 1637886432, -324471416, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1237533475, 1407138582, false)) > 0
        }

        override fun hashCode(): Int {
            // A parsed value above 1912253881 yields 1912253882 and anything else yields
            // 1912253881; no instance state enters the hash.
            return if (Integer.parseInt(StringDecoder.decodeStringA(801972952, 1091545187, byteArrayOf(), false)) > 1912253881) 1912253882 else 1912253881
        }

        /**
         * The text comes straight from a decoder call; unlike Confirm and MoveToLink, no field is
         * formatted into it.
         */
        override fun toString(): String {
            return StringDecoder.decodeStringE(1670096520, byteArrayOf(), -89885018, 3386883, false)
        }

        class IdleCreator : Parcelable.Creator<Idle> {
            /**
             * Follows the same order as writeToParcel: the start call with the parcel and a
             * decoded string, then a readCode call on the parcel, because a Parcel is read back in
             * the order it was written.
             */
            override fun createFromParcel(parcel: Parcel): Idle {
                val localType = StringDecoder.decodeStringE(-858443089, byteArrayOf(), 1742391515, 318575133, false)
                val writeStartCode = ConstantTable.writeStartCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(78), 193188774, -1863532809, -496845987, false)) <= 1) 1 else 2)
                args[if (Integer.parseInt(StringDecoder.decodeStringH(-826384576, byteArrayOf(), -1894911868, -995844903, -747447863, false)) <= 1) 0 else 1] = parcel
                args[if (Integer.parseInt(StringDecoder.decodeStringF(-1044688776, 886626535, byteArrayOf(), -2076881691, false)) <= 0) 0 else 1] = localType
                ConstantTable.invokeByCode(null, writeStartCode, args)
                // the stored value is read and discarded
                ConstantTable.invokeByCode(parcel, ConstantTable.readCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(-826384576, byteArrayOf(), -1894911868, -995844903, -747447863, false)) <= 1) 0 else 1)) as Int
                // Whatever int was read, the shared Idle object is returned; the cast to Int above
                // throws ClassCastException if the call returns any other type.
                return Idle
            }

            /**
             * Required by Parcelable.Creator for typed array reads; every element starts null.
             */
            override fun newArray(size: Int): Array<Idle?> {
                return arrayOfNulls<Idle>(size)
            }

        }
    }

    /**
     * A single property, isChecked, feeds the parcel value, equality and hash; the explicit
     * equals, hashCode and toString in the body replace the ones a data class would otherwise
     * generate.
     */
    data class Confirm(
        val isChecked: Boolean
    ): Action() {

        /**
         * Same 0-or-1 scheme as Idle.describeContents, driven by its own decoder input.
         */
        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val localType = StringDecoder.decodeStringB(byteArrayOf(), 2009627991, 915060151, false)
            val writeStartCode = ConstantTable.writeStartCode
            // The args array gets 2 slots when the parsed value exceeds 1, else 1, and each of the
            // next two index expressions picks slot 0 or 1.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(2028363643, 456095829, -1960886512, byteArrayOf(-46), false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) > 1) 1 else 0] = dest
            args[if (Integer.parseInt(StringDecoder.decodeStringF(573081668, -955782011, byteArrayOf(), -1278640277, false)) > 0) 1 else 0] = localType
            ConstantTable.invokeByCode(null, writeStartCode, args)
            // isChecked decides which comparison runs, true using the greater-than-0 test and
            // false the greater-than-1 test, and the resulting boolean becomes 1 or 0; for
            // example, isChecked true with a parsed 1 writes 1.
            val writtenValue = if (
                if (isChecked) Integer.parseInt(StringDecoder.decodeStringF(573081668, -955782011, byteArrayOf(), -1278640277, false)) > 0
                else Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) > 1
            ) 1 else 0
            val writeEndCode = ConstantTable.writeEndCode
            val endArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(573081668, -955782011, byteArrayOf(), -1278640277, false)) > 0) 1 else 0)
            endArgs[if (Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) > 1) 1 else 0] = writtenValue
            // The flag's int goes to the call whose receiver is dest, after the start call;
            // ConfirmCreator performs its calls in the same order when reading.
            ConstantTable.invokeByCode(dest, writeEndCode, endArgs)
        }

        /**
         * After the identity and type checks, two Confirm instances are told apart only through
         * isChecked; matching flags fall through to the final comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringF(573081668, -955782011, byteArrayOf(), -1278640277, false)) > 0
            if (other !is Confirm) return Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) > 1
            if (isChecked != other.isChecked) return Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringF(573081668, -955782011, byteArrayOf(), -1278640277, false)) > 0
        }

        /**
         * Only isChecked is hashed: it is boxed into the Any array and passed to the call named by
         * booleanHashCode.
         */
        override fun hashCode(): Int {
            val checked = isChecked
            val hashFunctionCode = ConstantTable.booleanHashCode
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(573081668, -955782011, byteArrayOf(), -1278640277, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeStringWithThreeKeys(742366744, 2123519003, -992230447, byteArrayOf(22), false)) <= 1) 0 else 1] = checked
            // The result is cast to Int, so any other return type throws ClassCastException.
            return ConstantTable.invokeByCode(null, hashFunctionCode, args) as Int
        }

        /**
         * Formats the flag directly, for example Confirm(isChecked=true).
         */
        override fun toString(): String {
            return "Confirm(isChecked=$isChecked)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Confirm> = ConfirmCreator()
        }

        class ConfirmCreator : Parcelable.Creator<Confirm> {
            /**
             * Reads in the order writeToParcel wrote: first the start call with the parcel, then
             * one int from the readCode call.
             */
            override fun createFromParcel(parcel: Parcel): Confirm {
                val localType = StringDecoder.decodeStringF(-366722709, -751103635, byteArrayOf(), 2034413474, false)
                val writeStartCode = ConstantTable.writeStartCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-53), -381909612, 1846177066, 1702212272, false)) > 1) 2 else 1)
                args[if (Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(64500992, byteArrayOf(-30), 763458517, false)) > 1) 1 else 0] = parcel
                args[if (Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(357860168, 978626803, 210269752, byteArrayOf(-82), -820883870, false)) > 0) 1 else 0] = localType
                ConstantTable.invokeByCode(null, writeStartCode, args)
                // A nonzero int from the read selects the greater-than-0 comparison and a zero
                // selects the greater-than-1 comparison; that boolean becomes isChecked of the new
                // Confirm.
                return Confirm(
                    if ((ConstantTable.invokeByCode(parcel, ConstantTable.readCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(64500992, byteArrayOf(-30), 763458517, false)) > 1) 1 else 0)) as Int) != 0)
                        Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(357860168, 978626803, 210269752, byteArrayOf(-82), -820883870, false)) > 0
                    else
                        Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(64500992, byteArrayOf(-30), 763458517, false)) > 1
                )
            }

            /**
             * Supplies a typed array of nulls of the requested size, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<Confirm?> {
                return arrayOfNulls<Confirm>(size)
            }
        }
    }

    /**
     * Same layout and rules as Confirm with its own isChecked flag; only the decoder inputs and
     * type name differ, and its writeToParcel and MoveToLinkCreator must keep the same call order
     * as each other.
     */
    data class MoveToLink(
        val isChecked: Boolean
    ) : Action() {

        override fun describeContents(): Int {
            return if (Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) <= 1) 0 else 1
        }

        /**
         * Makes the start call with dest and a decoded string, then writes the 1-or-0 flag through
         * a call on dest; MoveToLinkCreator reads back in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val localType = StringDecoder.decodeStringH(1342717296, byteArrayOf(), -244516041, -551661875, 1272603998, false)
            val writeStartCode = ConstantTable.writeStartCode
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-2), -926147368, 1080620919, 762976045, false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) > 1) 1 else 0] = dest
            args[if (Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(-1267676174, byteArrayOf(-118), -580881908, false)) > 0) 1 else 0] = localType
            ConstantTable.invokeByCode(null, writeStartCode, args)
            // true picks the greater-than-0 comparison and false the greater-than-1 comparison;
            // for example, false with a parsed 1 writes 0.
            val writtenValue = if (
                if (isChecked) Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(-1267676174, byteArrayOf(-118), -580881908, false)) > 0
                else Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) > 1
            ) 1 else 0
            val writeEndCode = ConstantTable.writeEndCode
            val endArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(-1267676174, byteArrayOf(-118), -580881908, false)) > 0) 1 else 0)
            endArgs[if (Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) <= 1) 0 else 1] = writtenValue
            ConstantTable.invokeByCode(dest, writeEndCode, endArgs)
        }

        /**
         * Compares only isChecked once the identity and type checks pass, with each outcome taken
         * from a parsed-number comparison.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(-1267676174, byteArrayOf(-118), -580881908, false)) > 0
            if (other !is MoveToLink) return Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) > 1
            if (isChecked != other.isChecked) return Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(-1267676174, byteArrayOf(-118), -580881908, false)) > 0
        }

        /**
         * Like Confirm.hashCode, this hashes only isChecked through the booleanHashCode call and
         * casts the result to Int.
         */
        override fun hashCode(): Int {
            val checked = isChecked
            val hashFunctionCode = ConstantTable.booleanHashCode
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringWithTwoKeys(-1267676174, byteArrayOf(-118), -580881908, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeStringF(-1660962025, -2092974481, byteArrayOf(), -1774490542, false)) <= 1) 0 else 1] = checked
            return ConstantTable.invokeByCode(null, hashFunctionCode, args) as Int
        }

        override fun toString(): String {
            return "MoveToLink(isChecked=$isChecked)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MoveToLink> = MoveToLinkCreator()
        }

        class MoveToLinkCreator : Parcelable.Creator<MoveToLink> {
            /**
             * Mirrors MoveToLink.writeToParcel: the start call with the parcel and a decoded
             * string, then the readCode call.
             */
            override fun createFromParcel(parcel: Parcel): MoveToLink {
                val localType = StringDecoder.decodeStringWithFourKeys(-174613397, -21892187, 1713362421, 591198489, byteArrayOf(), false)
                val writeStartCode = ConstantTable.writeStartCode
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(856675070, 1369347555, 1039426226, byteArrayOf(-34), -1719084430, false)) > 1) 2 else 1)
                args[if (Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(-488818081, 349779473, 1193575997, byteArrayOf(-80), 2004107942, false)) > 1) 1 else 0] = parcel
                args[if (Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(-1840089503, -31275559, -1145928598, byteArrayOf(-48), 1628856049, false)) > 0) 1 else 0] = localType
                ConstantTable.invokeByCode(null, writeStartCode, args)
                // A nonzero int from the readCode call picks the greater-than-0 comparison and a
                // zero picks the greater-than-1 comparison, and that boolean becomes the new flag.
                return MoveToLink(
                    if ((ConstantTable.invokeByCode(parcel, ConstantTable.readCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(-488818081, 349779473, 1193575997, byteArrayOf(-80), 2004107942, false)) > 1) 1 else 0)) as Int) != 0)
                        Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(-1840089503, -31275559, -1145928598, byteArrayOf(-48), 1628856049, false)) > 0
                    else
                        Integer.parseInt(StringDecoder.decodeStringWithSplitKeys(-488818081, 349779473, 1193575997, byteArrayOf(-80), 2004107942, false)) > 1
                )
            }

            /**
             * Returns a typed array of nulls for Parcelable array reads.
             */
            override fun newArray(size: Int): Array<MoveToLink?> {
                return arrayOfNulls<MoveToLink>(size)
            }
        }
    }
}
