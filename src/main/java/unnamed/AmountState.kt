/*
 * Defines a sealed set of Parcelable amount states: two field-less singletons and a data class
 * that carries an isVisible flag. Each state writes exactly one int to a Parcel through
 * ConstantTable.invokeByCode, after a first ConstantTable call that takes the parcel and a decoded
 * string. Each CREATOR reads that one int back, so the writer and the reader stay at the same
 * parcel position. Only AmountVisible turns the stored int back into state; the singleton creators
 * discard it. Most booleans, slot indexes, array sizes and small constants come from parsing
 * StringDecoder text and comparing it with a fixed bound.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so its subclasses are fixed at compile time. Android requires each Parcelable to expose
 * a static CREATOR, and each subclass here supplies its own.
 */
sealed class AmountState : Parcelable {
    /**
     * Field-less singleton. Because it is an object, createFromParcel hands back this same
     * instance and never builds a new one.
     */
    object AmountStateOne : AmountState() {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountStateOne> = AmountStateOneCreator()

        /**
         * Rebuilds AmountStateOne from a Parcel that writeToParcel below filled.
         */
        class AmountStateOneCreator : Parcelable.Creator<AmountStateOne> {
            // Reading the int keeps the parcel position aligned with the writer, which wrote one
            // int. Without the read, whatever comes next in the parcel would start one int early.
            // The returned value is the singleton whatever int was stored.
            override fun createFromParcel(parcel: Parcel): AmountStateOne {
                // Null check on the parcel argument
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.checkNotNullConstant,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-939850730, -31374690, byteArrayOf(119), false)) <= 1) 1 else 2)
                        .apply {
                            // Every size and slot index in these argument arrays is chosen by
                            // Integer.parseInt on StringDecoder text. If that text is not a
                            // decimal integer, parseInt throws NumberFormatException and the call
                            // fails before anything is read. If a chosen index is not below the
                            // chosen size, the assignment throws ArrayIndexOutOfBoundsException.
                            this[if (Integer.parseInt(StringDecoder.decodeStringH(926184895,-1375789464, byteArrayOf(), 1212819774, false)) <= 1) 0 else 1] =
                                parcel
                            this[if (Integer.parseInt(StringDecoder.decodeStringF(-1984888133, -463700562, -1751551545, byteArrayOf(), 1240734091, false)) <= 0) 0 else 1] =
                                StringDecoder.decodeStringB(2013698640, -1672800554, 270906095, byteArrayOf(), false)
                        }
                )
                // The stored marker int is read and discarded
                ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.readIntConstant,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(926184895,-1375789464, byteArrayOf(), 1212819774, false)) <= 1) 0 else 1)
                ) as Int
                return AmountStateOne
            }

            override fun newArray(size: Int): Array<AmountStateOne?> {
                // Parcel uses this when reading typed arrays. Every slot starts null and the
                // caller fills it.
                return arrayOfNulls(size)
            }
        }

        /**
         * The identity branch and the fall-through return use the identical decoder call and
         * bound, so any two references to this singleton get the same answer. A non-AmountStateOne
         * argument gets a separate comparison against 1.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringBytesFourInts(byteArrayOf(35), 1017731835, 505537139,1981690960, 446630710, false)) > 0
            if (other !is AmountStateOne) return Integer.parseInt(StringDecoder.decodeStringH(822825274,-975916533, byteArrayOf(), -644000799, false)) > 1


            return Integer.parseInt(StringDecoder.decodeStringBytesFourInts(byteArrayOf(35), 1017731835, 505537139,1981690960, 446630710, false)) > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent fixed constants. It gives -1303526478 when the parsed
            // value is at most -1303526477, and -1303526477 otherwise. No instance data feeds it.
            return if (Integer.parseInt(StringDecoder.decodeStringF(592246251,-2066214977,106538334, byteArrayOf(), -780528765, false)) <= -1303526477) -1303526478 else -1303526477
        }

        override fun toString(): String {
            // The label comes entirely from StringDecoder. No state of the object is involved.
            return StringDecoder.decodeStringC(byteArrayOf(), 1003273405,1290045380,80232064, false)
        }

        override fun describeContents(): Int {
            // Returns 0 or 1 by a decoded comparison. 1 equals
            // Parcelable.CONTENTS_FILE_DESCRIPTOR, which tells Android that the parcel holds a
            // file descriptor.
            return if (Integer.parseInt(StringDecoder.decodeStringH(822825274,-975916533, byteArrayOf(), -644000799, false)) <= 1) 0 else 1
        }

        /**
         * The flags argument is not used. The parcel form is one int, either 1 or 0, chosen by a
         * decoded comparison. The creator above reads it and drops it, so any change here needs a
         * matching change to the number of reads there.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Null check on the destination parcel
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(574339718, 1086179568, -517375178, -96017391, byteArrayOf(46), false)) <= 3) 2 else 3)
                    .apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringH(822825274,-975916533, byteArrayOf(), -644000799, false)) <= 1) 0 else 1] =
                            dest
                        this[if (Integer.parseInt(StringDecoder.decodeStringBytesFourInts(byteArrayOf(35), 1017731835, 505537139,1981690960, 446630710, false)) <= 0) 0 else 1] =
                            StringDecoder.decodeStringD(1874427316, byteArrayOf(), 1092015874, -1416466568, false)
                    })
            // This is the only write to dest. It comes after the first ConstantTable call, so the
            // stream holds just this one int.
            ConstantTable.invokeByCode(
                dest,
                ConstantTable.writeIntConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringBytesFourInts(byteArrayOf(35), 1017731835, 505537139,1981690960, 446630710, false)) <= 0) 0 else 1)
                    .apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringH(822825274,-975916533, byteArrayOf(), -644000799, false)) <= 1) 0 else 1] =
                            if (Integer.parseInt(StringDecoder.decodeStringBytesFourInts(byteArrayOf(35), 1017731835, 505537139,1981690960, 446630710, false)) > 0) 1 else 0
                    }
            )
        }
    }

    /**
     * Follows the same pattern as AmountStateOne but uses its own decoder calls and constants. Its
     * parcel form is likewise a single int, which its creator reads and discards.
     */
    object AmountStateTwo : AmountState() {
        @JvmField
        val CREATOR: Parcelable.Creator<AmountStateTwo> = AmountStateTwoCreator()

        class AmountStateTwoCreator : Parcelable.Creator<AmountStateTwo> {
            // It reads exactly one int, matching the single int that AmountStateTwo.writeToParcel
            // writes, then returns the singleton.
            override fun createFromParcel(parcel: Parcel): AmountStateTwo {
                // Null check on the parcel argument
                ConstantTable.invokeByCode(
                    null,
                    ConstantTable.checkNotNullConstant,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringIntBytesThreeInts(-1664072105, byteArrayOf(14), 693381096, 317129190, -1822712374, false)) <= 1) 1 else 2)
                        .apply {
                            this[if (Integer.parseInt(StringDecoder.decodeStringG(1523606266,292123366, byteArrayOf(), -718930462, 238598123, false)) <= 1) 0 else 1] =
                                parcel
                            this[if (Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(-40), -2105362768, 133029374, false)) <= 0) 0 else 1] =
                                StringDecoder.decodeStringD(-730990600, byteArrayOf(), -566172553, 851738982, false)
                        }
                )
                // The stored marker int is read and discarded
                ConstantTable.invokeByCode(
                    parcel,
                    ConstantTable.readIntConstant,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringG(1523606266,292123366, byteArrayOf(), -718930462, 238598123, false)) <= 1) 0 else 1)
                ) as Int
                return AmountStateTwo
            }

            override fun newArray(size: Int): Array<AmountStateTwo?> {
                return arrayOfNulls(size)
            }
        }

        override fun equals(other: Any?): Boolean {
            // The identity branch and the final return share one decoder call, so both give the
            // same result for this singleton.
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -488538020, 776367818,1843211135, false)) > 0
            if (other !is AmountStateTwo) return Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(16), -375199313, 1836505699, false)) > 1


            return Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -488538020, 776367818,1843211135, false)) > 0
        }

        override fun hashCode(): Int {
            // Returns 157603728 when the parsed value is at least 157603729, and 157603727
            // otherwise.
            return if (Integer.parseInt(StringDecoder.decodeStringH(1894631661,1033577242, byteArrayOf(), -467426356, false)) >= 157603729) 157603728 else 157603727
        }

        override fun toString(): String {
            return StringDecoder.decodeStringC(byteArrayOf(), 484335200,-1704659157,-1715151524, false)
        }

        override fun describeContents(): Int {
            // Makes the same 0-or-1 choice as AmountStateOne, driven by a different decoded value.
            return if (Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(16), -375199313, 1836505699, false)) <= 1) 0 else 1
        }

        /**
         * flags is ignored. It writes one int, 1 or 0, which the creator must consume with exactly
         * one read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Null check on the destination parcel
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringH(1233747927, 1103435351, byteArrayOf(), 1732468238, false)) <= 1) 1 else 2)
                    .apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(16), -375199313, 1836505699, false)) <= 1) 0 else 1] =
                            dest
                        this[if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -488538020, 776367818,1843211135, false)) <= 0) 0 else 1] =
                            StringDecoder.decodeStringG(634544736, -1470861361, byteArrayOf(), 1462643240, 622486963, false)
                    })
            ConstantTable.invokeByCode(
                dest,
                ConstantTable.writeIntConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -488538020, 776367818,1843211135, false)) <= 0) 0 else 1)
                    .apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(16), -375199313, 1836505699, false)) <= 1) 0 else 1] =
                            if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -488538020, 776367818,1843211135, false)) > 0) 1 else 0
                    }
            )
        }
    }

    /**
     * The only state with data. As a data class it keeps the generated toString, copy and
     * component1, while the equals and hashCode below replace the generated versions.
     */
    data class AmountVisible(val isVisible: Boolean) : AmountState() {
        /**
         * Checks in order: identity, then type, then isVisible. A type mismatch and a flag
         * mismatch return the same decoded comparison, and a full match returns the same
         * comparison as identity.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringD(-1599864149, byteArrayOf(),-1804587699,-1767610745, false)) > 0
            if (other !is AmountVisible) return Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) > 1
            if (isVisible != other.isVisible) return Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringD(-1599864149, byteArrayOf(),-1804587699,-1767610745, false)) > 0
        }

        override fun hashCode(): Int {
            // The hash depends only on isVisible, passed to ConstantTable. Two values that equals
            // treats as equal therefore share a hash. The cast to Int throws ClassCastException if
            // the call returns anything else.
            return ConstantTable.invokeByCode(
                null,
                ConstantTable.booleanHashCodeConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1599864149, byteArrayOf(),-1804587699,-1767610745, false)) <= 0) 0 else 1)
                    .apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) <= 1) 0 else 1] =
                            isVisible
                    }
            ) as Int
        }

        override fun describeContents(): Int {
            // Makes the same 0-or-1 choice as the singletons, using this class's decoded value.
            return if (Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) <= 1) 0 else 1
        }

        /**
         * Encodes isVisible as a single int, which the creator reads back with one read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Null check on the destination parcel
            ConstantTable.invokeByCode(
                null,
                ConstantTable.checkNotNullConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(1806257551,-685165257, byteArrayOf(90), false)) <= 1) 1 else 2)
                    .apply {
                        this[if (Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) <= 1) 0 else 1] =
                            dest
                        this[if (Integer.parseInt(StringDecoder.decodeStringD(-1599864149, byteArrayOf(),-1804587699,-1767610745, false)) <= 0) 0 else 1] =
                            StringDecoder.decodeStringD(-1800754068, byteArrayOf(), 1826911815,1349813456, false)
                    })
            ConstantTable.invokeByCode(
                dest,
                ConstantTable.writeIntConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(-1599864149, byteArrayOf(),-1804587699,-1767610745, false)) <= 0) 0 else 1)
                    .apply {
                        // The inner if picks a boolean: one decoded comparison when isVisible is
                        // true, another when it is false. The outer if maps that boolean to 1 or 0
                        // for the write.
                        this[if (Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) <= 1) 0 else 1] =
                            if (if (isVisible) Integer.parseInt(StringDecoder.decodeStringD(-1599864149, byteArrayOf(),-1804587699,-1767610745, false)) > 0 else Integer.parseInt(StringDecoder.decodeStringG(-1347846861,-636388809, byteArrayOf(), 260540117, -1498192611, false)) > 1) 1 else 0
                    })
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AmountVisible> = AmountVisibleCreator()

            class AmountVisibleCreator : Parcelable.Creator<AmountVisible> {
                override fun createFromParcel(parcel: Parcel): AmountVisible {
                    // Null check on the parcel argument
                    ConstantTable.invokeByCode(
                        null,
                        ConstantTable.checkNotNullConstant,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringI(449929606,-133436856, 1849471414,-1062599560, byteArrayOf(19), false)) <= 1) 1 else 2)
                            .apply {
                                this[if (Integer.parseInt(StringDecoder.decodeStringK(-1388199171, byteArrayOf(), -586831476, false)) <= 1) 0 else 1] =
                                    parcel
                                this[if (Integer.parseInt(StringDecoder.decodeStringB(2083047708,-1350871808, 192537656, byteArrayOf(), false)) <= 0) 0 else 1] =
                                    StringDecoder.decodeStringK(1453608393, byteArrayOf(), -684256590, false)
                            }
                    )
                    // This is the single read matching the single write in writeToParcel. Adding
                    // or removing a read here would shift the parcel position for the data that
                    // follows.
                    val storedValue = ConstantTable.invokeByCode(
                        parcel,
                        ConstantTable.readIntConstant,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringK(-1388199171, byteArrayOf(), -586831476, false)) <= 1) 0 else 1)
                    ) as Int
                    // Any nonzero int takes the first branch, so values other than 1 land there
                    // too, and only 0 takes the second branch. Each branch yields a decoded
                    // comparison, not the stored int itself.
                    return AmountVisible(
                        if (storedValue != 0) Integer.parseInt(StringDecoder.decodeStringB(2083047708,-1350871808, 192537656, byteArrayOf(), false)) > 0
                        else Integer.parseInt(StringDecoder.decodeStringK(-1388199171, byteArrayOf(), -586831476, false)) > 1
                    )
                }

                override fun newArray(size: Int): Array<AmountVisible?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
