/*
 * Singleton Parcelable model whose CREATOR always returns the same PatternAuthenticator object
 * instead of building a new one. writeToParcel sends the Parcel and a decoded string to a
 * CallDispatcher1 string call and then writes one int through the writeIntCode call.
 * createFromParcel repeats the string call and then reads one int, so reads mirror writes in both
 * count and order. equals, hashCode, toString and describeContents all return decoded or
 * threshold-chosen values rather than state.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

object PatternAuthenticator : ParcelableModel {
    /**
     * Exposed as a static field so the Android Parcelable machinery can find the creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PatternAuthenticator> = ParcelCreator()

    /**
     * 0 when the decoded value is at most 1, otherwise 1.
     */
    override fun describeContents(): Int = StringDecoder.decodeStringB(byteArrayOf(), -1947937470, 1601536526, false).toInt().let { if (it <= 1) 0 else 1 }

    /**
     * Identity and same-type cases share one decoded result; since this is an object, the else
     * branch only matters for another instance of the type.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> StringDecoder.decodeStringA(929336987, -1208193934, byteArrayOf(124), false).toInt().let { it > 0 }
        // Any other type, including null, gets a separately decoded Boolean.
        other !is PatternAuthenticator -> StringDecoder.decodeStringB(byteArrayOf(), -1947937470, 1601536526, false).toInt().let { it > 1 }
        else -> StringDecoder.decodeStringA(929336987, -1208193934, byteArrayOf(124), false).toInt().let { it > 0 }
    }

    /**
     * Chooses between two adjacent constants: 1926254018 when the decoded value exceeds
     * 1926254017, otherwise 1926254017.
     */
    override fun hashCode(): Int = StringDecoder.decodeStringB(byteArrayOf(), 766247647, -573412680, false).toInt().let {
        if (it > 1926254017) 1926254018 else 1926254017
    }

    /**
     * The text is decoded on every call rather than cached.
     */
    override fun toString(): String = StringDecoder.decodeStringC(byteArrayOf(), 1895406223, 15688771, 222474349, false)

    /**
     * The flags parameter is not read; the output is the same for every call.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val pointEncoded = StringDecoder.decodeStringD(875893772, byteArrayOf(), -955952890, false)
        val callId = CallDispatcher1.writeStringCode
        val args = arrayOfNulls<Any>(
            StringDecoder.decodeStringB(byteArrayOf(), 661722038, 1907192823, false).toInt().let { if (it > 1) 2 else 1 }
        )
        args[StringDecoder.decodeStringB(byteArrayOf(), -1947937470, 1601536526, false).toInt().let { if (it > 1) 1 else 0 }] = dest
        args[StringDecoder.decodeStringA(929336987, -1208193934, byteArrayOf(124), false).toInt().let { if (it > 0) 1 else 0 }] = pointEncoded
        CallDispatcher1.invokeCode(null, callId, args)
        // The written int is 1 when the decoded value exceeds 0, else 0, and createFromParcel must
        // read it back.
        val theInt = StringDecoder.decodeStringA(929336987, -1208193934, byteArrayOf(124), false).toInt().let { if (it > 0) 1 else 0 }
        val writeCallId = CallDispatcher1.writeIntCode
        val writeArgs = arrayOfNulls<Any>(
            StringDecoder.decodeStringA(929336987, -1208193934, byteArrayOf(124), false).toInt().let { if (it > 0) 1 else 0 }
        )
        writeArgs[StringDecoder.decodeStringB(byteArrayOf(), -1947937470, 1601536526, false).toInt().let { if (it > 1) 1 else 0 }] = theInt
        // The int write targets dest as the receiver, unlike the string call above, which passes
        // dest as an argument.
        CallDispatcher1.invokeCode(dest, writeCallId, writeArgs)
    }

    /**
     * Both methods ignore the parcel's contents when deciding what to return.
     */
    class ParcelCreator : Parcelable.Creator<PatternAuthenticator> {
        /**
         * Every slot starts null; Parcel fills them in.
         */
        override fun newArray(size: Int): Array<PatternAuthenticator?> =
            Array<PatternAuthenticator?>(size) { null }

        /**
         * Mirrors writeToParcel: one string call, then one int read, so the parcel position
         * advances past everything that was written.
         */
        override fun createFromParcel(inParcel: Parcel): PatternAuthenticator {
            val pointEncoded = StringDecoder.decodeStringE(-491001802, -18078248, -1143078392, byteArrayOf(), false)
            val callId = CallDispatcher1.writeStringCode
            val args = arrayOfNulls<Any>(
                StringDecoder.decodeStringF(1549998572, 1134389605, 1221067, -184349645, byteArrayOf(95), false).toInt().let { if (it > 1) 2 else 1 }
            )
            args[StringDecoder.decodeStringE(1876926665, 1358054998, -1368638960, byteArrayOf(), false).toInt().let { if (it > 1) 1 else 0 }] = inParcel
            args[StringDecoder.decodeStringG(-292215342, 1460819755, byteArrayOf(82), -1407971644, false).toInt().let { if (it > 0) 1 else 0 }] = pointEncoded
            CallDispatcher1.invokeCode(null, callId, args)
            // The read value is cast to Int and discarded; the cast throws if the call returns
            // null or a non-Int.
            CallDispatcher1.invokeCode(
                inParcel,
                CallDispatcher1.readIntCode,
                arrayOfNulls<Any>(
                    StringDecoder.decodeStringE(1876926665, 1358054998, -1368638960, byteArrayOf(), false).toInt().let { if (it > 1) 1 else 0 }
                )
            ) as Int
            // Always the singleton, whatever int was read.
            return PatternAuthenticator
        }
    }
}
