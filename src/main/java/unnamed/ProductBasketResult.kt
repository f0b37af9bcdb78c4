/*
 * Models three result states as singleton objects of one sealed type, each also Parcelable. Each
 * object writes one int to a Parcel through MethodDispatcher under WRITE_INT_ID. Its nested
 * Creator reads one int back under READ_INT_ID, discards it and returns the same singleton, so a
 * parcel round trip keeps identity. The branch results in every override depend on integers parsed
 * from StringDecoder output, so an unparsable string raises NumberFormatException.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

sealed class ProductBasketResult : Parcelable {
    object TermStateOne : ProductBasketResult(),
        Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<TermStateOne> = TermStateOneCreator()

        /**
         * Returns 0 when the parsed value is at most 1, otherwise 1, which is the
         * CONTENTS_FILE_DESCRIPTOR bit telling Android the parcel holds file descriptors.
         */
        override fun describeContents(): Int =
            if (Integer.parseInt(StringDecoder.decodeStringJ(1748224479, 1746201132, -1213366691, byteArrayOf(), 1079869975, false)) <= 1) 0 else 1

        /**
         * Checks run in order: same reference, then wrong type, then another instance of this
         * type. Two StringDecoder calls, compared against 0 or 1, decide all three answers.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringJ(945521480, -537021995, -2105971179, byteArrayOf(), -1072480570, false)) > 0
            if (other !is TermStateOne) return Integer.parseInt(StringDecoder.decodeStringJ(1748224479, 1746201132, -1213366691, byteArrayOf(), 1079869975, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringJ(945521480, -537021995, -2105971179, byteArrayOf(), -1072480570, false)) > 0
        }

        /**
         * Picks one of two adjacent constants: a parsed value of -1587168711 or lower yields
         * -1587168712, and anything higher yields -1587168711.
         */
        override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decodeStringF(1479167000, 2021561737, byteArrayOf(), -1271954717, false)) <= -1587168711) -1587168712 else -1587168711

        /**
         * The text comes entirely from StringDecoder; no state of the object contributes.
         */
        override fun toString(): String = StringDecoder.decodeStringF(-700261795, 602567781, byteArrayOf(), 858088673, false)

        /**
         * Hands MethodDispatcher a small argument array under WRITE_INT_ID so that one int lands
         * in dest; flags is not read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int written is 1 when the parsed value is positive, otherwise 0.
            // createFromParcel only consumes it and never inspects it.
            val value = if (Integer.parseInt(StringDecoder.decodeStringJ(945521480, -537021995, -2105971179, byteArrayOf(), -1072480570, false)) > 0) 1 else 0
            val writeId = MethodDispatcher.WRITE_INT_ID
            val writeArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringJ(945521480, -537021995, -2105971179, byteArrayOf(), -1072480570, false)) > 0) 1 else 0
            )
            // The slot index comes from a different parsed value than the array length, and it
            // must fall below that length or the store throws ArrayIndexOutOfBoundsException.
            writeArgs[if (Integer.parseInt(StringDecoder.decodeStringJ(1748224479, 1746201132, -1213366691, byteArrayOf(), 1079869975, false)) > 1) 1 else 0] = value
            MethodDispatcher.dispatch(dest, writeId, writeArgs)
        }

        class TermStateOneCreator : Parcelable.Creator<TermStateOne> {
            override fun newArray(size: Int): Array<TermStateOne?> = arrayOfNulls(size)

            /**
             * Reading and dropping one int moves the parcel position past what writeToParcel
             * wrote. The method then returns the singleton instead of building a new object.
             */
            override fun createFromParcel(parcel: Parcel): TermStateOne {
                // The dispatch result is cast to Int, so any other result type throws
                // ClassCastException before the return.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.READ_INT_ID,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeStringH(-586943679, byteArrayOf(59), 2093936865, 1610653221, 381277049, false)) <= 1) 0 else 1
                    )
                ) as Int
                return TermStateOne
            }
        }
    }

    /**
     * This is the second state, with the same Parcel layout as the first; only the StringDecoder
     * arguments and the hashCode constants differ.
     */
    object TermStateTwo : ProductBasketResult(),
        Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<TermStateTwo> = TermStateTwoCreator()

        override fun describeContents(): Int =
            if (Integer.parseInt(StringDecoder.decodeStringH(-352928951, byteArrayOf(96), 717512908, 1795263172, -22407201, false)) <= 1) 0 else 1

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringI(-51637173, -577626889, byteArrayOf(), 828215729, -593544974, false)) > 0
            if (other !is TermStateTwo) return Integer.parseInt(StringDecoder.decodeStringH(-352928951, byteArrayOf(96), 717512908, 1795263172, -22407201, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringI(-51637173, -577626889, byteArrayOf(), 828215729, -593544974, false)) > 0
        }

        /**
         * A parsed value above -1556688191 gives -1556688190; otherwise the result is -1556688191.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecoder.decodeStringF(15257911, -1563077975, byteArrayOf(), -2065043203, false)) > -1556688191) -1556688190 else -1556688191

        override fun toString(): String = StringDecoder.decodeStringE(-939079300, byteArrayOf(), 1618730461, 1192781067, false)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = if (Integer.parseInt(StringDecoder.decodeStringI(-51637173, -577626889, byteArrayOf(), 828215729, -593544974, false)) > 0) 1 else 0
            val writeId = MethodDispatcher.WRITE_INT_ID
            val writeArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringI(-51637173, -577626889, byteArrayOf(), 828215729, -593544974, false)) > 0) 1 else 0
            )
            // The slot index must stay below the length chosen just above, as in the first state.
            writeArgs[if (Integer.parseInt(StringDecoder.decodeStringH(-352928951, byteArrayOf(96), 717512908, 1795263172, -22407201, false)) > 1) 1 else 0] = value
            MethodDispatcher.dispatch(dest, writeId, writeArgs)
        }

        class TermStateTwoCreator : Parcelable.Creator<TermStateTwo> {
            override fun newArray(size: Int): Array<TermStateTwo?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): TermStateTwo {
                // This consumes the int written by writeToParcel, so the receiver gets its own
                // process's single instance.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.READ_INT_ID,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(), -396362109, -1071062856, -248397235, false)) <= 1) 0 else 1
                    )
                ) as Int
                return TermStateTwo
            }
        }
    }

    /**
     * This is the third state, with the same write-one-int, read-one-int layout as the other two.
     */
    object TermStateThree : ProductBasketResult(),
        Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<TermStateThree> = TermStateThreeCreator()

        override fun describeContents(): Int =
            if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1287458532, 1984087456, false)) <= 1) 0 else 1

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 322595249, -5794455, -782612662, -1828003405, false)) > 0
            if (other !is TermStateThree) return Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1287458532, 1984087456, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 322595249, -5794455, -782612662, -1828003405, false)) > 0
        }

        /**
         * A parsed value above 647675338 gives 647675339; otherwise the result is 647675338.
         */
        override fun hashCode(): Int = if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), 614053020, -1263294937, false)) > 647675338) 647675339 else 647675338

        override fun toString(): String = StringDecoder.decodeStringD(byteArrayOf(), -1773119353, 263558061, -1471279280, false)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 322595249, -5794455, -782612662, -1828003405, false)) > 0) 1 else 0
            val writeId = MethodDispatcher.WRITE_INT_ID
            val writeArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeStringG(byteArrayOf(), 322595249, -5794455, -782612662, -1828003405, false)) > 0) 1 else 0
            )
            writeArgs[if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1287458532, 1984087456, false)) > 1) 1 else 0] = value
            MethodDispatcher.dispatch(dest, writeId, writeArgs)
        }

        class TermStateThreeCreator : Parcelable.Creator<TermStateThree> {
            override fun newArray(size: Int): Array<TermStateThree?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): TermStateThree {
                // As in the other creators, this reads one int and returns the singleton; the cast
                // throws if dispatch returns a non-Int.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.READ_INT_ID,
                    arrayOfNulls<Any>(
                        if (Integer.parseInt(StringDecoder.decodeStringB(byteArrayOf(), -1294297725, 2063484962, false)) <= 1) 0 else 1
                    )
                ) as Int
                return TermStateThree
            }
        }
    }
}
