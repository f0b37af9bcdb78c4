/*
 * Defines four stateless singleton cases of the sealed Variant type, each making itself Parcelable
 * so it can pass through an Android Parcel. writeToParcel hands dest to MethodDispatcher under the
 * parcelWriteInt id. Each Creator dispatches parcelReadInt on the incoming Parcel, drops the
 * result and returns the same singleton, so identity survives a round trip. Every flag, array
 * size, slot index, equality answer and hash choice comes from comparing a StringDecoder result,
 * converted with toInt, against a threshold rather than from a literal. The cases hold no fields
 * beyond CREATOR and share no state with each other.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

// Singleton cases of a sealed Parcelable type; string values and parcel calls go through StringDecoder and MethodDispatcher.
sealed class Variant : Parcelable {
    /**
     * Holds no data, so every parceled FlagVariant is rebuilt by its Creator as this one instance;
     * the other three cases below follow the same layout with their own decoder arguments.
     */
    object FlagVariant : Variant() {
        @JvmField
        val CREATOR: Parcelable.Creator<FlagVariant> = Creator()

        override fun describeContents(): Int {
            // Returns 0 when the decoded number is at most 1 and 1 otherwise; a decoded 1 gives 0,
            // a decoded 2 gives 1, and 1 equals Parcelable.CONTENTS_FILE_DESCRIPTOR.
            return if (StringDecoder.decodeStringT(byteArrayOf(), 1911028115, 1425248590, -1074623001, -1227618312, false).toInt() <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // value is 1 when the decoded number is positive, else 0; the same call then sets the
            // argument array's length, so if it yields the same positive number both times the
            // array has one slot.
            val value = if (StringDecoder.decodeStringT(byteArrayOf(), -350005888, -1291693718, -1837025977, -1614201319, false).toInt() > 0) 1 else 0
            val writeId = MethodDispatcher.parcelWriteInt
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringT(byteArrayOf(), -350005888, -1291693718, -1837025977, -1614201319, false).toInt() > 0) 1 else 0
            )
            // The slot index reuses the describeContents test: 0 when that decoded number is at
            // most 1, otherwise 1.
            args[if (StringDecoder.decodeStringT(byteArrayOf(), 1911028115, 1425248590, -1074623001, -1227618312, false).toInt() > 1) 1 else 0] = value
            // The parcelReadInt dispatch in Creator.createFromParcel is the read-side counterpart
            // of this call.
            MethodDispatcher.dispatch(dest, writeId, args)
        }

        override fun toString(): String {
            // The text is whatever StringDecoder returns for these arguments; nothing in it is
            // built from the object's state.
            return StringDecoder.decodeStringW(
                609888838,
                1794620522,
                -1735003312,
                byteArrayOf(),
                659970106,
                false
            )
        }

        override fun equals(other: Any?): Boolean {
            // Identity returns the positive test used for the written value, while a foreign type
            // returns the greater-than-1 test used by describeContents, so neither answer is a
            // fixed literal.
            if (this === other) {
                return StringDecoder.decodeStringT(byteArrayOf(), -350005888, -1291693718, -1837025977, -1614201319, false).toInt() > 0
            }
            if (other !is FlagVariant) {
                return StringDecoder.decodeStringT(byteArrayOf(), 1911028115, 1425248590, -1074623001, -1227618312, false).toInt() > 1
            }
            // Reached only by a FlagVariant that is not this same reference.
            return StringDecoder.decodeStringT(byteArrayOf(), -350005888, -1291693718, -1837025977, -1614201319, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Always one of two adjacent constants: a decoded number at most -1642101364 gives
            // -1642101365, anything larger gives -1642101364.
            return if (StringDecoder.decodeStringN(-1172793843, byteArrayOf(), 369283239, false).toInt() <= -1642101364) -1642101365 else -1642101364
        }

        class Creator : Parcelable.Creator<FlagVariant> {
            override fun createFromParcel(parcel: Parcel): FlagVariant {
                // The read array has one slot only when the decoded number exceeds 1; the result
                // is cast to Int, so a non-Int return throws ClassCastException, and is otherwise
                // discarded because the object carries no data.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.parcelReadInt,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringR(-734040392, 1713773962, byteArrayOf(115), -877420740, false).toInt() > 1) 1 else 0
                    )
                ) as Int
                // Returning the singleton keeps identity after unparceling, so === comparisons
                // with FlagVariant still hold.
                return FlagVariant
            }

            override fun newArray(size: Int): Array<FlagVariant?> {
                // Every slot starts null, hence the nullable element type; callers fill the slots
                // afterwards.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as FlagVariant, but describeContents and the slot index use decodeStringO, the
     * written value and array length use decodeStringU, and the read length uses decodeStringR.
     */
    object NullVariant : Variant() {
        @JvmField
        val CREATOR: Parcelable.Creator<NullVariant> = Creator()

        override fun describeContents(): Int {
            return if (StringDecoder.decodeStringO(-1203030107, -889128063, byteArrayOf(), false).toInt() <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The one-byte array is only an input to decodeStringU; the written value, the array
            // length and the identity branch of equals all depend on that call's result being
            // positive.
            val value = if (StringDecoder.decodeStringU(1693680129, byteArrayOf(-18), 1293783090, -681371738, -260806249, false).toInt() > 0) 1 else 0
            val writeId = MethodDispatcher.parcelWriteInt
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringU(1693680129, byteArrayOf(-18), 1293783090, -681371738, -260806249, false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeStringO(-1203030107, -889128063, byteArrayOf(), false).toInt() > 1) 1 else 0] = value
            MethodDispatcher.dispatch(dest, writeId, args)
        }

        override fun toString(): String {
            return StringDecoder.decodeStringX(
                -1814710891,
                -890519848,
                -243238698,
                -2000971650,
                byteArrayOf(),
                false
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeStringU(1693680129, byteArrayOf(-18), 1293783090, -681371738, -260806249, false).toInt() > 0
            }
            if (other !is NullVariant) {
                return StringDecoder.decodeStringO(-1203030107, -889128063, byteArrayOf(), false).toInt() > 1
            }
            return StringDecoder.decodeStringU(1693680129, byteArrayOf(-18), 1293783090, -681371738, -260806249, false).toInt() > 0
        }

        override fun hashCode(): Int {
            // The comparison is reversed from FlagVariant's: a decoded number above -1477903726
            // gives -1477903725, otherwise -1477903726, so the hash again takes one of two
            // neighbouring values.
            return if (StringDecoder.decodeStringQ(1837856219, byteArrayOf(), -194620039, 923669088, false).toInt() > -1477903726) -1477903725 else -1477903726
        }

        class Creator : Parcelable.Creator<NullVariant> {
            override fun createFromParcel(parcel: Parcel): NullVariant {
                // As in the other Creators, the dispatched read is cast to Int and dropped, and
                // the single NullVariant instance is returned.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.parcelReadInt,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringR(1557131263, 560955735, byteArrayOf(-34), 794533613, false).toInt() > 1) 1 else 0
                    )
                ) as Int
                return NullVariant
            }

            override fun newArray(size: Int): Array<NullVariant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout again: decodeStringR with a one-byte input drives describeContents and the slot
     * index, while decodeStringO drives the written value and array length.
     */
    object ZeroVariant : Variant() {
        @JvmField
        val CREATOR: Parcelable.Creator<ZeroVariant> = Creator()

        override fun describeContents(): Int {
            return if (StringDecoder.decodeStringR(-759411215, -1003677715, byteArrayOf(46), -946101301, false).toInt() <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = if (StringDecoder.decodeStringO(1705861558, 137004948, byteArrayOf(), false).toInt() > 0) 1 else 0
            val writeId = MethodDispatcher.parcelWriteInt
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringO(1705861558, 137004948, byteArrayOf(), false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeStringR(-759411215, -1003677715, byteArrayOf(46), -946101301, false).toInt() > 1) 1 else 0] = value
            MethodDispatcher.dispatch(dest, writeId, args)
        }

        override fun toString(): String {
            // decodeStringM with different numbers also sets the Creator's read-array length
            // below.
            return StringDecoder.decodeStringM(byteArrayOf(), 1465359515, -1479043686, false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeStringO(1705861558, 137004948, byteArrayOf(), false).toInt() > 0
            }
            if (other !is ZeroVariant) {
                return StringDecoder.decodeStringR(-759411215, -1003677715, byteArrayOf(46), -946101301, false).toInt() > 1
            }
            return StringDecoder.decodeStringO(1705861558, 137004948, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // A decoded number at most 634576443 gives 634576442, anything larger gives 634576443.
            return if (StringDecoder.decodeStringW(265639376, -927740743, 1163437234, byteArrayOf(), -1264083556, false).toInt() <= 634576443) 634576442 else 634576443
        }

        class Creator : Parcelable.Creator<ZeroVariant> {
            override fun createFromParcel(parcel: Parcel): ZeroVariant {
                // Array length depends on decodeStringM exceeding 1; the cast result is dropped as
                // in the other cases.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.parcelReadInt,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringM(byteArrayOf(), -809156817, 1173227615, false).toInt() > 1) 1 else 0
                    )
                ) as Int
                return ZeroVariant
            }

            override fun newArray(size: Int): Array<ZeroVariant?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout: decodeStringO drives describeContents, the slot index and the foreign-type
     * branch of equals, while decodeStringX drives the written value, array length and identity
     * branch.
     */
    object EmptyVariant : Variant() {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyVariant> = Creator()

        override fun describeContents(): Int {
            return if (StringDecoder.decodeStringO(-1998004192, 1331763551, byteArrayOf(), false).toInt() <= 1) 0 else 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            val value = if (StringDecoder.decodeStringX(1986921158, 807974609, 2026970345, -1043028248, byteArrayOf(), false).toInt() > 0) 1 else 0
            val writeId = MethodDispatcher.parcelWriteInt
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decodeStringX(1986921158, 807974609, 2026970345, -1043028248, byteArrayOf(), false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decodeStringO(-1998004192, 1331763551, byteArrayOf(), false).toInt() > 1) 1 else 0] = value
            MethodDispatcher.dispatch(dest, writeId, args)
        }

        override fun toString(): String {
            return StringDecoder.decodeStringP(
                byteArrayOf(),
                -1086424421,
                200832982,
                -395987822,
                false
            )
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeStringX(1986921158, 807974609, 2026970345, -1043028248, byteArrayOf(), false).toInt() > 0
            }
            if (other !is EmptyVariant) {
                return StringDecoder.decodeStringO(-1998004192, 1331763551, byteArrayOf(), false).toInt() > 1
            }
            return StringDecoder.decodeStringX(1986921158, 807974609, 2026970345, -1043028248, byteArrayOf(), false).toInt() > 0
        }

        override fun hashCode(): Int {
            // Returns -790579226 when the decoded number is above -790579227, else -790579227.
            return if (StringDecoder.decodeStringV(1506680794, -1085486059, byteArrayOf(), 328776538, -1356585143, false).toInt() > -790579227) -790579226 else -790579227
        }

        class Creator : Parcelable.Creator<EmptyVariant> {
            override fun newArray(size: Int): Array<EmptyVariant?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): EmptyVariant {
                // Written as at most 1 gives 0, else 1, which is the same mapping as the other
                // Creators' greater-than-1 form: a decoded 1 gives length 0, a decoded 5 gives
                // length 1.
                MethodDispatcher.dispatch(
                    parcel,
                    MethodDispatcher.parcelReadInt,
                    arrayOfNulls<Any>(
                        if (StringDecoder.decodeStringT(byteArrayOf(), 1173112521, 1603611689, -1236657692, -104152479, false).toInt() <= 1) 0 else 1
                    )
                ) as Int
                // Returning the one EmptyVariant instance keeps identity checks valid after a
                // Parcel round trip.
                return EmptyVariant
            }
        }
    }
}
