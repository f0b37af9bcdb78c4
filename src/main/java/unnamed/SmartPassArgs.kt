/*
 * Wraps one string, encryptKey, as a Parcelable argument object. Equality, hashing and parcel
 * writing are handed to ConstantTable.invokeByCode with an operation code and an argument array,
 * and the Creator reads the string back the same way with readCode. writeToParcel passes only
 * encryptKey, and createFromParcel builds the object from a single String result, so any new field
 * must be handled in both.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

internal data class SmartPassArgs(
    val encryptKey: String = StringDecoder.decodeStringC(byteArrayOf(), 1320912045, 115707297, 286506731, 933871850, false)
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 or 1, depending on whether the parsed decoded value is at most 1.
        return if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-55), -1002937710, -2121554473, -15468630, false)) <= 1) 0 else 1
    }

    override fun equals(other: Any?): Boolean {
        try {
            // Identity short-circuit; the Boolean returned is chosen by comparing a parsed decoded
            // value against 0.
            if (this === other) return if (Integer.parseInt(StringDecoder.decodeStringA(341408099, -583644153, byteArrayOf(-27), false)) <= 0) false else true
            if (other !is SmartPassArgs) return if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-55), -1002937710, -2121554473, -15468630, false)) <= 1) false else true

            // Compares the two keys through the equalsCode operation. The array holds 2 or 3
            // slots, and each key's slot index is picked by a parsed comparison. The cast throws
            // if the result is null or not a Boolean.
            return if (ConstantTable.invokeByCode(
                    null,
                    ConstantTable.equalsCode,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(), -618878021, -302286659, -1161046047, -1637547031, false)) <= 3) 2 else 3).apply {
                        set(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-55), -1002937710, -2121554473, -15468630, false)) > 1) 1 else 0, encryptKey)
                        set(if (Integer.parseInt(StringDecoder.decodeStringA(341408099, -583644153, byteArrayOf(-27), false)) > 0) 1 else 0, other.encryptKey)
                    }
                ) as Boolean
            ) {
                if (Integer.parseInt(StringDecoder.decodeStringA(341408099, -583644153, byteArrayOf(-27), false)) <= 0) false else true
            } else {
                if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-55), -1002937710, -2121554473, -15468630, false)) <= 1) false else true
            }
        } catch (th: Throwable) {
            // Rethrows unchanged, including a NumberFormatException if a decoded string does not
            // parse as an integer.
            throw th
        }
    }

    override fun hashCode(): Int {
        try {
            // Uses encryptKey as the receiver with no required arguments. It must stay consistent
            // with equals, so that equal objects hash equally.
            return ConstantTable.invokeByCode(
                encryptKey,
                ConstantTable.hashCodeCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-55), -1002937710, -2121554473, -15468630, false)) <= 1) 0 else 1)
            ) as Int
        } catch (th: Throwable) {
            throw th
        }
    }

    override fun toString(): String {
        return "SmartPassArgs(encryptKey=$encryptKey)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        try {
            // The parcel is the receiver and encryptKey is the only value placed in the argument
            // array.
            ConstantTable.invokeByCode(
                parcel,
                ConstantTable.writeCode,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(341408099, -583644153, byteArrayOf(-27), false)) > 0) 1 else 0).apply { set(if (Integer.parseInt(StringDecoder.decodeStringD(byteArrayOf(-55), -1002937710, -2121554473, -15468630, false)) <= 1) 0 else 1, encryptKey) }
            )
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        @JvmField
        internal val CREATOR: Parcelable.Creator<SmartPassArgs> = SmartPassArgsCreator()
    }

    class SmartPassArgsCreator : Parcelable.Creator<SmartPassArgs> {
        override fun createFromParcel(parcel: Parcel): SmartPassArgs {
            try {
                // The result is cast to a non-null String, so a null read throws instead of
                // producing an object.
                return SmartPassArgs(
                    ConstantTable.invokeByCode(parcel, ConstantTable.readCode, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(2049049376, byteArrayOf(76), 133235508, 894104483, false)) <= 1) 0 else 1)) as String
                )
            } catch (th: Throwable) {
                throw th
            }
        }

        override fun newArray(size: Int): Array<SmartPassArgs?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
