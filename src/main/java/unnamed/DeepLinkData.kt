/*
 * Holds a deep link as a command string, a string-to-string parameter map and a handling type, and
 * makes it Parcelable so it can be passed between Android components. The destination is not
 * stored; it is resolved from the whole object through DeepLink.DeepLinkDefaults on each read.
 * Equality, hashing and parceling reach the fields through MethodDispatcher, CollectionDispatcher,
 * MapEntryDispatcher and MapDispatcher by operation id. Argument array sizes and slots are picked
 * by comparing StringDecoder results with small thresholds. writeToParcel and
 * CREATOR.createFromParcel share one field order (command, entry count, key/value pairs, handling
 * type name), so a change to one must be made in the other too.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.dalridex.oqf.app.feature.deeplink.presentation.DeepLinkHandlingType

/**
 * handlingType defaults to Immediate, so a caller that gives only a command and params gets
 * immediate handling.
 */
data class DeepLinkData(
    val command: String,
    val params: Map<String, String>,
    override val handlingType: DeepLinkHandlingType = DeepLinkHandlingType.Immediate,
) : DeepLink {

    /**
     * Computed on every access by passing this object to resolveDestination; no result is kept in
     * a field.
     */
    override val destination: SignState
        get() = DeepLink.DeepLinkDefaults.resolveDestination(this)

    /**
     * Returns 0 or 1 depending on whether a StringDecoder result is at most 1; Parcelable treats a
     * nonzero bit here as a flag for special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() <= 1) 0 else 1
    }

    /**
     * Checks identity, then type, then command, params and handlingType in that order, and returns
     * as soon as one check decides the result; the early-return booleans come from comparing
     * StringDecoder results with thresholds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decodeBytesSecond(
            -785097506, byteArrayOf(-89), 1919103199, false).toInt() > 0
        if (other !is DeepLinkData) return StringDecoder.decodeBytesThird(
            311739995, 2012758129, byteArrayOf(115), -1204859689, 1516445090,
            false).toInt() > 1

        // Field comparisons are routed through the dispatcher by id.
        val commandArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(-438570888, -1405849101,
                byteArrayOf(84), -182744709, 624711964, false).toInt() > 3) 3 else 2)
        // The slots for this command and the other command are each chosen by a separate
        // comparison; the dispatcher gets null as its target and both values in the array.
        commandArgs[if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() > 1) 1 else 0] = command
        commandArgs[if (StringDecoder.decodeBytesSecond(-785097506, byteArrayOf(-89), 1919103199,
                false).toInt() > 0) 1 else 0] = other.command
        // A false result ends the comparison before params are examined.
        if (!(MethodDispatcher.dispatch(null, MethodDispatcher.ARE_EQUAL, commandArgs) as Boolean)) {
            return StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() > 1
        }

        val paramsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(-438570888, -1405849101,
                byteArrayOf(84), -182744709, 624711964, false).toInt() > 3) 3 else 2)
        paramsArgs[if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() > 1) 1 else 0] = params
        paramsArgs[if (StringDecoder.decodeBytesSecond(-785097506, byteArrayOf(-89), 1919103199,
                false).toInt() > 0) 1 else 0] = other.params
        if (!(MethodDispatcher.dispatch(null, MethodDispatcher.ARE_EQUAL, paramsArgs) as Boolean)) {
            return StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() > 1
        }
        // Reached only after command and params have both matched through ARE_EQUAL.
        return handlingType == other.handlingType
    }

    /**
     * Uses the 31-multiplier pattern ((command * 31) + params) * 31 + handlingType; for example,
     * field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Equal objects must produce the same hash,
     * so the dispatched hashes have to stay consistent with the ARE_EQUAL checks in equals.
     */
    override fun hashCode(): Int {
        return ((MethodDispatcher.dispatch(command, MethodDispatcher.HASH_CODE_STRING,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115),
                    -1204859689, 1516445090, false).toInt() > 1) 1 else 0)) as Int)
            .times(31).plus(MethodDispatcher.dispatch(params, MethodDispatcher.HASH_CODE_MAP,
                arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115),
                        -1204859689, 1516445090, false).toInt() <= 1) 0 else 1)) as Int))
            .times(31).plus(handlingType.hashCode())
    }

    /**
     * The printed prefix is only a label, and parceling does not use this string.
     */
    override fun toString(): String {
        return "MyDataDeepLink(command=$command, params=$params, handlingType=$handlingType)"
    }

    /**
     * Writes the fields in exactly the order createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val commandArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(-785097506, byteArrayOf(-89),
                1919103199, false).toInt() > 0) 1 else 0)
        commandArgs[if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() > 1) 1 else 0] = command
        MethodDispatcher.dispatch(dest, MethodDispatcher.WRITE_STRING, commandArgs)

        // The entry count is written before the pairs so the reader knows how many key/value reads
        // to make.
        val paramsSize = CollectionDispatcher.dispatch(params, CollectionDispatcher.SIZE,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115),
                    -1204859689, 1516445090, false).toInt() > 1) 1 else 0))
        val sizeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(-785097506, byteArrayOf(-89),
                1919103199, false).toInt() > 0) 1 else 0)
        sizeArgs[if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115), -1204859689,
                1516445090, false).toInt() > 1) 1 else 0] = paramsSize
        MethodDispatcher.dispatch(dest, MethodDispatcher.WRITE_INT, sizeArgs)

        // Entries follow the count as key/value string pairs.
        val entries = MapEntryDispatcher.dispatch(params, MapEntryDispatcher.ENTRY_SET,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115),
                    -1204859689, 1516445090, false).toInt() > 1) 1 else 0))
        // Entries are written in the map's own iteration order, and the reader inserts them in
        // that same order.
        val iterator = CollectionDispatcher.dispatch(entries, CollectionDispatcher.ITERATOR,
            arrayOfNulls<Any>(if (StringDecoder.decodeBytesThird(311739995, 2012758129, byteArrayOf(115),
                    -1204859689, 1516445090, false).toInt() <= 1) 0 else 1))
        while (MethodDispatcher.dispatch(iterator, MethodDispatcher.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
            val entry = MethodDispatcher.dispatch(iterator, MethodDispatcher.NEXT, arrayOfNulls<Any>(0))
            val key = MapEntryDispatcher.dispatch(entry, MapEntryDispatcher.GET_KEY, arrayOfNulls<Any>(0))
            // Keys and values are cast to String before writing, so each entry produces two string
            // writes: the key first, then the value.
            MethodDispatcher.dispatch(dest, MethodDispatcher.WRITE_STRING, arrayOf<Any?>(key as String))
            val value = MapEntryDispatcher.dispatch(entry, MapEntryDispatcher.GET_VALUE, arrayOfNulls<Any>(0))
            MethodDispatcher.dispatch(dest, MethodDispatcher.WRITE_STRING, arrayOf<Any?>(value as String))
        }

        // The constant's name is written rather than its ordinal, and the reader looks it up with
        // valueOf.
        MethodDispatcher.dispatch(dest, MethodDispatcher.WRITE_STRING, arrayOf<Any?>(handlingType.name))
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkData> = object : Parcelable.Creator<DeepLinkData> {
            // Reads in the same order the fields were written: command, count, that many key/value
            // pairs, then the handling type name.
            override fun createFromParcel(parcel: Parcel): DeepLinkData {
                val command = MethodDispatcher.dispatch(parcel, MethodDispatcher.READ_STRING,
                    arrayOfNulls<Any>(if (StringDecoder.decodeBytesFifth(-1963844075, -303185179, -2113433840,
                            -217579982, byteArrayOf(-32), false).toInt() > 1) 1 else 0)) as String
                val paramsSize = MethodDispatcher.dispatch(parcel, MethodDispatcher.READ_INT,
                    arrayOfNulls<Any>(if (StringDecoder.decodeBytesFifth(-1963844075, -303185179, -2113433840,
                            -217579982, byteArrayOf(-32), false).toInt() > 1) 1 else 0)) as Int
                // A LinkedHashMap keeps the pairs in the order they are read; a negative count
                // makes this constructor throw IllegalArgumentException.
                val params = LinkedHashMap<String, String>(paramsSize)
                // The counter's starting value depends on a StringDecoder comparison, and the loop
                // stops when the counter equals paramsSize.
                var i = if (StringDecoder.decodeBytesFifth(-1963844075, -303185179, -2113433840, -217579982,
                        byteArrayOf(-32), false).toInt() > 1) 1 else 0
                while (i != paramsSize) {
                    val key = MethodDispatcher.dispatch(parcel, MethodDispatcher.READ_STRING,
                        arrayOfNulls<Any>(if (StringDecoder.decodeBytesFifth(-1963844075, -303185179, -2113433840,
                                -217579982, byteArrayOf(-32), false).toInt() > 1) 1 else 0)) as String
                    val value = MethodDispatcher.dispatch(parcel, MethodDispatcher.READ_STRING,
                        arrayOfNulls<Any>(if (StringDecoder.decodeBytesFifth(-1963844075, -303185179, -2113433840,
                                -217579982, byteArrayOf(-32), false).toInt() > 1) 1 else 0)) as String
                    val putArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(1060114574,
                            byteArrayOf(48), 658417286, false).toInt() > 1) 2 else 1)
                    putArgs[if (StringDecoder.decodeBytesFifth(-1963844075, -303185179, -2113433840, -217579982,
                            byteArrayOf(-32), false).toInt() > 1) 1 else 0] = key
                    putArgs[1] = value
                    // The key and value reach params through MapDispatcher.PUT with putArgs as the
                    // argument array.
                    MapDispatcher.dispatch(params, MapDispatcher.PUT, putArgs)
                    i++
                }
                // valueOf throws IllegalArgumentException if the parcel holds a name that matches
                // no DeepLinkHandlingType constant.
                val handlingType = DeepLinkHandlingType.valueOf(MethodDispatcher.dispatch(parcel,
                    MethodDispatcher.READ_STRING, arrayOfNulls<Any>(0)) as String)

                return DeepLinkData(command, params, handlingType)
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires when
            // arrays of this type are unparceled.
            override fun newArray(size: Int): Array<DeepLinkData?> = arrayOfNulls(size)
        }
    }
}
