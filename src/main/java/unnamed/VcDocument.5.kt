/*
 * Gives a serializable document whose byte payload and keyed entries supply its text and its
 * image. Each text accessor tests the kind predicates in its own fixed order. Per kind, it uses a
 * stored value, reads one entry by a decoded key and turns the bytes into UTF-8 text, or falls
 * back to a decoded constant. load offers data to PayloadHandler first and passes a key set chosen
 * by kind to dispatchEntries only when PayloadHandler declines. bitmap and bitmapLoaded form a
 * per-instance cache that loadBitmap fills, while data is the one field that survives
 * serialization.
 */
package unnamed

import android.graphics.Bitmap

import java.io.Serializable
import java.nio.ByteBuffer
import kotlin.text.Charsets

class VcDocument : Serializable {

    /**
     * Filled only by loadBitmap. It is null both before the first load and when no image could be
     * decoded, so check bitmapLoaded to tell those two cases apart.
     */
    @JvmField @Transient var bitmap: Bitmap? = null
    /**
     * Guards the one-time decode in loadBitmap. Writing it back to false forces the entry to be
     * read and decoded again on the next call.
     */
    @JvmField @Transient var bitmapLoaded: Boolean = false
    /**
     * Raw payload offered to PayloadHandler.handle at the start of load. It may be null, and it is
     * the only field kept across serialization.
     */
    @JvmField var data: ByteArray? = null

    /**
     * The runtime cast checks only that entries() returns a Map. Keys or values of another type
     * pass unchecked and surface later as ClassCastException where an element is actually read.
     */
    @Suppress("UNCHECKED_CAST")
    fun entryMap(): Map<String, Map<String, ByteArray>> =
        entryStore().entries() as Map<String, Map<String, ByteArray>>

    /** Hands the payload, or the entries that fit the document's kind, to the listener. */
    fun load(listener: (ByteBuffer) -> Unit): Boolean {
        // A decoded tag that travels with the listener into the Dispatcher call made before any
        // payload handling.
        val tag = StringDecoder.decodeIntBytesThreeInts(-997204134, byteArrayOf(), 985747500,
            1701583754, 838007953, false)
        val callId = Dispatcher.CALL_WITH_FUNCTION
        // args gets three slots when the decoded number exceeds 3, otherwise two. A decode that is
        // not an integer makes parseInt throw NumberFormatException and aborts load.
        val arity = Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1603037684, byteArrayOf(), 1649626874, -1785089742, false))
        val args = arrayOfNulls<Any>(if (arity > 3) 3 else 2)
        // The listener goes to slot 1 or slot 0, depending on how a decoded number compares with a
        // threshold. The tag on the next line is placed the same way.
        args[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] = listener
        args[if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] = tag
        // The call has a null receiver and its result is ignored. Because it comes first, it runs
        // on every load, even when PayloadHandler then accepts the payload.
        Dispatcher.call(null, callId, args)
        // When PayloadHandler accepts data, load returns right away with a decoded comparison
        // result and never consults the kind, so no entries are dispatched.
        if (PayloadHandler.handle(data, listener)) {
            return Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0
        }
        val result: Boolean
        // Kinds one, two and three share the later else branch and its key set. Kind four, kind
        // five and all remaining documents each get their own list.
        if (!isFirstKind() && !isSecondKind() && !isThirdKind()) {
            if (isFourthKind()) {
                // Six keys, spread into dispatchEntries as varargs. Slots 1 to 5 are fixed, and
                // the first key's slot is chosen by a threshold comparison.
                val keys = arrayOfNulls<String>(6)
                keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1)
                    1 else 0] = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1318908290,
                    -235653749, false)
                keys[1] = StringDecoder.decodeBytesFourInts(byteArrayOf(), 38180905, -787481194, 440847769, 834699300, false)
                keys[2] = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1174552864, -1514073795,
                    252170455, false)
                keys[3] = StringDecoder.decodeFourIntsBytes(-2093515427, -1620037477, 150852287, -1559783352,
                    byteArrayOf(), false)
                keys[4] = StringDecoder.decodeThreeIntsBytesInt(-1899770581, -1306374967, -507932375, byteArrayOf(),
                    -1494291062, false)
                keys[5] = StringDecoder.decodeBytesFourInts(byteArrayOf(), 1466800081, -1184428254,
                    -909439397, 1687181332, false)
                result = dispatchEntries(listener, *keys)
            } else {
                // Kind five passes two keys, built by the same decode calls as keys[0] and keys[4]
                // of the kind-four branch. The fallback passes six keys, reusing those decode
                // calls plus two of its own.
                result = if (isFifthKind())
                    dispatchEntries(listener,
                        StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1318908290, -235653749, false),
                        StringDecoder.decodeThreeIntsBytesInt(-1899770581, -1306374967, -507932375, byteArrayOf(),
                            -1494291062, false))
                else
                    dispatchEntries(listener,
                        StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1318908290, -235653749, false),
                        StringDecoder.decodeBytesFourInts(byteArrayOf(), 1466800081, -1184428254,
                            -909439397, 1687181332, false),
                        StringDecoder.decodeThreeIntsBytesInt(-1899770581, -1306374967, -507932375, byteArrayOf(),
                            -1494291062, false),
                        StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1174552864, -1514073795,
                            252170455, false),
                        StringDecoder.decodeTwoIntsBytesInt(1360552446, 1638433350,
                            byteArrayOf(), 730185173, false),
                        StringDecoder.decodeTwoIntsBytesInt(1823429516, -1476811784,
                            byteArrayOf(), 1937717157, false))
            }
        } else {
            // The array has four slots when the decoded number is at most 5, otherwise five. The
            // writes below choose their slots from the pairs 0/1, 0/1, 2/3 and 3/4.
            val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeThreeIntsBytesInt(-2100516068, -1479407079, 1358883318,
                    byteArrayOf(), -839914357, false)) <= 5) 4 else 5)
            keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1
                else 0] = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1318908290, -235653749, false)
            keys[if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                StringDecoder.decodeBytesThreeInts(byteArrayOf(), 981460717, 767583947, -1282058806, false)
            keys[if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3)
                3 else 2] = StringDecoder.decodeTwoIntsBytes(2119684095, -891717849,
                byteArrayOf(), false)
            // This index uses its own decoded threshold, separate from the one that sized the
            // array above.
            keys[if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1712553861, byteArrayOf(), 1836403030, 87337749, false)) <= 4) 3
                else 4] = StringDecoder.decodeIntBytesTwoInts(-1502086171, byteArrayOf(), 852522642, 845896127, false)
            result = dispatchEntries(listener, *keys)
        }
        return result
    }

    /**
     * Checks kinds in the order three, one, two, four, five. A document that matches several kinds
     * therefore gets the label of the first match in that order, which differs from the order in
     * load.
     */
    fun typeLabel(): String? {
        val sequence: CharSequence? = labelSource()
        // A one-slot array when the decoded comparison holds, otherwise an empty array. The
        // sequence from labelSource is the only argument to the CHECK_SEQUENCE dispatch.
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] = sequence
        // The dispatch result decides which decoded comparison controls the early return: one
        // comparison when CHECK_SEQUENCE reports false, another when it reports true.
        if (if (!(Dispatcher.call(null, Dispatcher.CHECK_SEQUENCE, args) as Boolean))
                Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0
            else Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) {
            // The same decode call is also the last fallback for kind one in title.
            return StringDecoder.decodeThreeIntsBytesInt(-1472146630, 276609184, 1512246259, ByteArray(0), -257366430, false)
        }
        var label: String?
        if (isThirdKind()) {
            label = StringDecoder.decodeBytesFourInts(byteArrayOf(),
                -1602670941, 1828068613, 1470158564, 1154689981, false)
        } else if (isFirstKind()) {
            label = StringDecoder.decodeIntBytesTwoInts(-2049824559,
                byteArrayOf(), 1994629625, 1994475128, false)
        } else if (isSecondKind()) {
            label = StringDecoder.decodeThreeIntsBytesInt(915473499, 2045478580, -687242423,
                byteArrayOf(), -1072057052, false)
        } else if (isFourthKind()) {
            val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                    > 0) 1 else 0)
            keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0
                else 1] = StringDecoder.decodeIntBytesTwoInts(-663875211, byteArrayOf(),
                1386905923, 786105830, false)
            // Kind four reads one entry. The String constructor replaces malformed UTF-8 with
            // replacement characters instead of failing.
            val bytes = readEntry(*keys)
            label = if (bytes != null) {
                String(bytes, Charsets.UTF_8)
            } else {
                // fallbackLabel is used only when readEntry returns null.
                fallbackLabel()
            }
        } else if (isFifthKind()) {
            label = StringDecoder.decodeTwoIntsBytesInt(1077029914, -1796845323,
                byteArrayOf(),
                -2114644313, false)
        } else {
            // Kinds not tested above use rawLabel, and a decoded default only when rawLabel is
            // null, so this branch never returns null.
            label = rawLabel()
            if (label == null) {
                label = StringDecoder.decodeIntBytesInt(-797528877, byteArrayOf(), -842968328,
                    false)
            }
        }
        return label
    }

    /**
     * Every branch tries storedTitle first; the kinds differ only in the default used when it is
     * null. isThirdKind is never tested here, so a document of only that kind reaches the final
     * branch.
     */
    fun title(): String? {
        var title: String?
        if (isFirstKind()) {
            title = storedTitle()
            if (title == null) {
                val name = defaultTitle()
                // The concatenation always produces a non-null String: defaultTitle's value, or
                // the decoded constant when that is null.
                title = "" + (name
                    ?: StringDecoder.decodeThreeIntsBytesInt(-1472146630, 276609184, 1512246259, ByteArray(0), -257366430, false))
            }
        } else if (isSecondKind()) {
            title = storedTitle()
            if (title == null) {
                title = StringDecoder.decodeIntBytesInt(-2133964841, byteArrayOf(),
                    -1337440023, false)
            }
        } else if (isFourthKind()) {
            title = storedTitle()
            if (title == null) {
                title = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 957665672, -626897362, false)
            }
        } else if (isFifthKind()) {
            title = storedTitle()
            if (title == null) {
                title = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 659214240, 784240461, -1728174560, false)
            }
        } else {
            title = storedTitle()
            if (title == null) {
                // Unlike kind one, this branch returns null when both storedTitle and defaultTitle
                // return null.
                title = defaultTitle()
            }
        }
        return title
    }

    /**
     * storedSummary wins whenever it is non-null. Otherwise rawSummary goes through the
     * CHECK_SEQUENCE dispatch, and defaultSummary replaces it when the dispatch returns true.
     */
    fun summary(): String? {
        var summary = storedSummary()
        if (summary == null) {
            var sequence: CharSequence? = rawSummary()
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                    > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1
                else 0] = sequence
            if (Dispatcher.call(null, Dispatcher.CHECK_SEQUENCE, args) as Boolean) {
                // The parsed value is discarded. Only a NumberFormatException from the parse could
                // change the flow here.
                Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false))
                sequence = defaultSummary()
            }
            // The cast succeeds for null or a String. Any other CharSequence, such as a
            // StringBuilder returned by rawSummary, throws ClassCastException.
            summary = sequence as String?
        }
        return summary
    }

    /**
     * Checks kinds in the order three, one, two, four, five, then everything else. Kinds three,
     * two and five share the same entry key and differ only in their final constant.
     */
    fun description(): String? {
        var description: String?
        if (isThirdKind()) {
            description = storedDescription()
            if (description == null) {
                // One slot when the decoded comparison holds, otherwise zero. The single key is
                // the decoded call shared by several kinds and by defaultDescription.
                val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                        > 0) 1 else 0)
                keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0
                    else 1] = StringDecoder.decodeIntBytesThreeInts(2046867562, byteArrayOf(), -805945793,
                    -1733785111, 898583617, false)
                val bytes = readEntry(*keys)
                description = if (bytes != null) {
                    String(bytes, Charsets.UTF_8)
                } else {
                    null
                }
                // The String constructor never yields null, so this test catches only a missing
                // entry.
                if (description == null) {
                    description = StringDecoder.decodeIntBytesInt(-311002819,
                        byteArrayOf(), 1415448204,
                        false)
                }
            }
        } else if (isFirstKind()) {
            // Only kind one tries alternateDescription, and it does so before storedDescription,
            // so an alternate value hides any stored one.
            description = alternateDescription()
            if (description == null) {
                description = storedDescription()
                if (description == null) {
                    description = StringDecoder.decodeIntBytesTwoInts(2025918135, byteArrayOf(), 1832072780,
                        -702792693, false)
                }
            }
        } else if (isSecondKind()) {
            description = storedDescription()
            if (description == null) {
                val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                        > 0) 1 else 0)
                keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0
                    else 1] = StringDecoder.decodeIntBytesThreeInts(2046867562, byteArrayOf(), -805945793,
                    -1733785111, 898583617, false)
                val bytes = readEntry(*keys)
                description = if (bytes != null) {
                    String(bytes, Charsets.UTF_8)
                } else {
                    null
                }
                if (description == null) {
                    description = StringDecoder.decodeBytesTwoInts(byteArrayOf(), 1441894477, 1651490238, false)
                }
            }
        } else if (isFourthKind()) {
            description = storedDescription()
            if (description == null) {
                // Three slots when the decoded number exceeds 2, otherwise two. Keys are written
                // at indices chosen from 0/1, 0/1 and 2/3, so readEntry receives the whole array,
                // including any slot left null.
                val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(-1712553861, byteArrayOf(), 1836403030,
                        87337749, false)) > 2) 3 else 2)
                keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1
                    else 0] = StringDecoder.decodeBytesThreeInts(byteArrayOf(), 1549530131,
                    665739607, 275264773, false)
                keys[if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0) 1 else 0] =
                    StringDecoder.decodeIntBytesThreeInts(2046867562,
                        byteArrayOf(), -805945793, -1733785111, 898583617, false)
                keys[if (Integer.parseInt(StringDecoder.decodeIntBytesTwoInts(1603037684, byteArrayOf(), 1649626874, -1785089742, false)) > 3)
                    3 else 2] = StringDecoder.decodeTwoIntsBytesInt(1955296991, -60668575,
                    byteArrayOf(), -615307736, false)
                val bytes = readEntry(*keys)
                description = if (bytes != null) {
                    String(bytes, Charsets.UTF_8)
                } else {
                    null
                }
                if (description == null) {
                    // Kind four's own fallback constant is used when the three-key lookup finds
                    // nothing.
                    description = StringDecoder.decodeTwoIntsBytes(1075013489, -1017582175, byteArrayOf(),
                        false)
                }
            }
        } else if (isFifthKind()) {
            description = storedDescription()
            if (description == null) {
                val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                        > 0) 1 else 0)
                keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0
                    else 1] = StringDecoder.decodeIntBytesThreeInts(2046867562, byteArrayOf(), -805945793,
                    -1733785111, 898583617, false)
                val bytes = readEntry(*keys)
                description = if (bytes != null) {
                    String(bytes, Charsets.UTF_8)
                } else {
                    null
                }
                if (description == null) {
                    description = StringDecoder.decodeIntBytesInt(1449468134,
                        byteArrayOf(),
                        723491017, false)
                }
            }
        } else {
            description = storedDescription()
            if (description == null) {
                // For other kinds there is no entry lookup, only the stored value or a decoded
                // constant, so the result is never null.
                description = StringDecoder.decodeThreeIntsBytesInt(-387495796, -1530656252, 1681801920,
                    byteArrayOf(), -1561742808, false)
            }
        }
        return description
    }

    /**
     * Follows the same chain as the kind-three branch of description: stored value, the same entry
     * key, then the same decoded fallback. It applies regardless of kind.
     */
    fun defaultDescription(): String? {
        var description = storedDescription()
        if (description == null) {
            val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                    > 0) 1 else 0)
            keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0 else 1] =
                StringDecoder.decodeIntBytesThreeInts(2046867562,
                    byteArrayOf(), -805945793, -1733785111, 898583617, false)
            val bytes = readEntry(*keys)
            description = if (bytes != null) {
                String(bytes, Charsets.UTF_8)
            } else {
                null
            }
            if (description == null) {
                description = StringDecoder.decodeIntBytesInt(-311002819,
                    byteArrayOf(), 1415448204, false)
            }
        }
        return description
    }

    /**
     * Reads one entry by a decoded key and returns it as UTF-8 text. It returns null when
     * readEntry finds nothing, with no fallback.
     */
    fun primaryEntryText(): String? {
        val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0)
            1 else 0)
        keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0 else 1] =
            StringDecoder.decodeThreeIntsBytesInt(796566765,
                -1704137124, 1888767567, byteArrayOf(),
                -229701852, false)
        val bytes = readEntry(*keys)
        return if (bytes != null) String(bytes, Charsets.UTF_8) else null
    }

    /** Decodes the stored image once and caches it, also when nothing was found. */
    @Synchronized
    fun loadBitmap(): Bitmap? {
        // @Synchronized makes this check and the two field writes atomic only against other calls
        // of loadBitmap. Direct writes to the public fields bypass the lock.
        if (!bitmapLoaded) {
            val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false))
                    > 0) 1 else 0)
            keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] =
                StringDecoder.decodeThreeIntsBytesInt(-1521410269,
                    -808325146, 1028012124, byteArrayOf(), -2024311087,
                    false)
            val bytes = readEntry(*keys)
            // The entry's bytes are read as UTF-8 text and handed to BitmapUtils.decodeBitmap.
            // Only a non-null decode result goes on to prepareBitmap.
            val decoded: Bitmap? = if (bytes != null) BitmapUtils.decodeBitmap(String(bytes, Charsets.UTF_8)) else null
            bitmap = if (decoded != null) {
                BitmapUtils.prepareBitmap(decoded)
            } else {
                null
            }
            // Set from a decoded comparison. When that comparison holds, a missing or undecodable
            // image is cached as null and not retried on later calls.
            bitmapLoaded = Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0
        }
        return bitmap
    }

    /**
     * Same pattern as primaryEntryText with a different decoded key: UTF-8 text of the entry, or
     * null when it is absent.
     */
    fun secondaryEntryText(): String? {
        val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0)
            1 else 0)
        keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0 else 1] =
            StringDecoder.decodeIntBytesInt(-1387409151,
                byteArrayOf(), -1690690057, false)
        val bytes = readEntry(*keys)
        return if (bytes != null) String(bytes, Charsets.UTF_8) else null
    }

    /**
     * Same pattern again with a third decoded key. Nothing is cached, so each call reads the entry
     * anew.
     */
    fun tertiaryEntryText(): String? {
        val keys = arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decodeIntBytesInt(643916086, byteArrayOf(), -1728800734, false)) > 0)
            1 else 0)
        keys[if (Integer.parseInt(StringDecoder.decodeThreeIntsBytes(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1) 0 else 1] =
            StringDecoder.decodeIntBytesTwoInts(1439585548,
                byteArrayOf(), -1199119105, 1447011602, false)
        val bytes = readEntry(*keys)
        return if (bytes != null) String(bytes, Charsets.UTF_8) else null
    }
}
