/*
 * Reads fields of a credential document by looking up raw bytes under keys and turning the first
 * hit into UTF-8 text, and sorts the document into one of three foreign-resident card subtypes.
 * Most getters follow one path: they build a small key array whose size and slot positions come
 * from comparing decoded numbers, then pass the keys to findFirstBytes. When nothing is found,
 * each getter falls back in its own way: null, a second key, a decoded default text or
 * disabilityInfo. resolveSubtype runs an ordered chain of text matches on buildSummary2's result
 * through StdlibBridge, and describeSubtype turns that outcome into a label. anyBufferMatches
 * walks byte sequences per type and stops at the first one accepted by withSecondDigits.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.presentation.model.ForeignResidentCardSubtype
import java.io.Serializable
import java.nio.ByteBuffer
import kotlin.text.Charsets

/**
 * Implements java.io.Serializable, so every non-transient field added to the class is written out
 * with the object and must itself be serializable.
 */
class VcDocument : Serializable {

    /**
     * Nullable and read only by getDisabilityText, which uses it as the last resort when the keyed
     * lookup finds no bytes.
     */
    var disabilityInfo: DisabilityInfo? = null

    /**
     * Gets one sequence per listed type from sourceValueSequence and hands each ByteArray to
     * withSecondDigits along with block. It returns true on the first array that call accepts,
     * without visiting later arrays or types, and returns false only after every sequence is
     * exhausted.
     */
    fun anyBufferMatches(block: (ByteBuffer) -> Unit): Boolean {
        // The array length is 4 or 5, depending on how a decoded number compares with 5; the same
        // value bounds the outer loop below.
        val typeCount =
            if (StringDecoder.decode(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false).toInt() > 5) 5 else 4
        // The cast does not fill the slots: every slot the assignments below do not reach still
        // holds null even though the type says String.
        @Suppress("UNCHECKED_CAST")
        val definedTypes = arrayOfNulls<String>(typeCount) as Array<String>
        // Each slot index is picked at run time by comparing a decoded number with a threshold, so
        // which type name ends up where is only settled when these lines run.
        definedTypes[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decode(279967611, byteArrayOf(), 1901359070, false)
        definedTypes[if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decode(1386432899, -1122135619, byteArrayOf(), false)
        definedTypes[if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1] =
            StringDecoder.decode(-1899770581, -1306374967, -507932375, byteArrayOf(), -1494291062, false)
        definedTypes[if (StringDecoder.decode(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() > 2) 3 else 2] =
            StringDecoder.decode(1972701905, -551080972, byteArrayOf(), false)

        var index = if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0
        while (index < typeCount) {
            // The iterator comes from passing sourceValueSequence's result through StdlibBridge
            // with SEQUENCE_ITERATOR. Each element is then cast to ByteArray, so an element of any
            // other type throws ClassCastException.
            val buffer = StdlibBridge.call(
                sourceValueSequence(definedTypes[index]), StdlibBridge.SEQUENCE_ITERATOR,
                arrayOfNulls<Any>(if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0)
            ) as Iterator<*>
            // hasNext and next are called through RuntimeBridge with empty argument arrays rather
            // than on the iterator directly.
            while (RuntimeBridge.call(buffer, RuntimeBridge.ITERATOR_HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
                val byteArray = RuntimeBridge.call(buffer, RuntimeBridge.ITERATOR_NEXT, arrayOfNulls<Any>(0)) as ByteArray

                // Returning here leaves both loops at once; withSecondDigits is not called for any
                // later array.
                if (byteArray.withSecondDigits(block)) {
                    return true
                }
            }
            index++
        }

        return false
    }

    /**
     * Tests the text from buildSummary2 against up to seven patterns, one StdlibBridge.TEXT_MATCH
     * call each, and returns as soon as one matches. A text that matches none of the seven gives
     * ALIEN. Each call receives the text, a pattern, a flag, a number and a trailing null.
     */
    fun resolveSubtype(): ForeignResidentCardSubtype {
        val localEntry: CharSequence = buildSummary2()
        val localInterval: CharSequence =
            StringDecoder.decode(byteArrayOf(), 240466868, 62330498, 222923989, -778826517, false)
        // Only the third to seventh checks use this literal false, each paired with the literal 2;
        // the first two checks take their flag and number from decoded comparisons instead.
        val ignoreCase: Boolean = false
        val localValue = StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(64), false).toInt() > 1
        val localMask = if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 3) 3 else 2
        // The first check's arguments go into an array of five or six slots, with each slot index
        // chosen by a decoded comparison.
        val args = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(), 1155944111, 2000385984, false).toInt() > 6) 6 else 5
        )
        args[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = localEntry
        args[if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] = localInterval
        args[if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1] = localValue
        args[if (StringDecoder.decode(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() > 2) 3 else 2] = localMask
        // The condition here is the inverse of the one that sized the list of types in
        // anyBufferMatches; depending on it, slot 4 or slot 5 is set to null.
        args[if (StringDecoder.decode(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false).toInt() <= 5) 4 else 5] = null

        // The first four markers mean an overseas Korean card, the next three a permanent one
        if (!(StdlibBridge.call(null, StdlibBridge.TEXT_MATCH, args) as Boolean)) {
            // The second check reuses the same text with its own pattern and runs only if the
            // first check failed.
            val secondInterval: CharSequence = StringDecoder.decode(-1718120346, byteArrayOf(), -390487998, false)
            val secondValue = StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1
            val secondMask =
                if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 3) 2 else 3
            // Reaching the next check requires the first two to have failed. If this second check
            // succeeds, control falls through to the OVERSEAS_KOREAN return.
            if (!(StdlibBridge.call(
                    null, StdlibBridge.TEXT_MATCH,
                    arrayOf<Any?>(localEntry, secondInterval, secondValue, secondMask, null)
                ) as Boolean)
            ) {
                if (!(StdlibBridge.call(
                        null, StdlibBridge.TEXT_MATCH,
                        arrayOf<Any?>(
                            localEntry,
                            StringDecoder.decode(1677987868, -1670435959, -1840716714, -1943565465, byteArrayOf(), false) as CharSequence,
                            ignoreCase, 2, null
                        )
                    ) as Boolean)
                ) {
                    if (!(StdlibBridge.call(
                            null, StdlibBridge.TEXT_MATCH,
                            arrayOf<Any?>(
                                localEntry,
                                StringDecoder.decode(-107685521, 1780775389, -1496937609, -1174647354, byteArrayOf(), false) as CharSequence,
                                ignoreCase, 2, null
                            )
                        ) as Boolean)
                    ) {
                        if (!(StdlibBridge.call(
                                null, StdlibBridge.TEXT_MATCH,
                                arrayOf<Any?>(
                                    localEntry,
                                    StringDecoder.decode(276747342, byteArrayOf(), -206168100, -150923733, 443107269, false) as CharSequence,
                                    ignoreCase, 2, null
                                )
                            ) as Boolean)
                        ) {
                            if (!(StdlibBridge.call(
                                    null, StdlibBridge.TEXT_MATCH,
                                    arrayOf<Any?>(
                                        localEntry,
                                        StringDecoder.decode(byteArrayOf(), -494610828, -636182604, -1266738630, 1635886458, false) as CharSequence,
                                        ignoreCase, 2, null
                                    )
                                ) as Boolean)
                            ) {
                                if (!(StdlibBridge.call(
                                        null, StdlibBridge.TEXT_MATCH,
                                        arrayOf<Any?>(
                                            localEntry,
                                            StringDecoder.decode(-1961470129, -58395834, 708863351, byteArrayOf(), false) as CharSequence,
                                            ignoreCase, 2, null
                                        )
                                    ) as Boolean)
                                ) {
                                    // Reached only when all seven checks have failed.
                                    return ForeignResidentCardSubtype.ALIEN
                                }
                            }
                        }
                        // Reached once the fourth check fails and the fifth, sixth or seventh
                        // succeeds. For example, a text that fails checks one to five and matches
                        // the sixth returns here without the seventh being run.
                        return ForeignResidentCardSubtype.PERMANENT
                    }
                }
            }
        }
        // If the first check matches, none of the other six runs and this line returns at once.
        return ForeignResidentCardSubtype.OVERSEAS_KOREAN
    }

    /**
     * Calls resolveSubtype on every use, so the whole match chain runs again each time. Each of
     * the three subtypes maps to its own decoded label.
     */
    fun describeSubtype(): String {
        return when (resolveSubtype()) {
            ForeignResidentCardSubtype.ALIEN -> StringDecoder.decode(353792447, byteArrayOf(), -769086784, -1820262518, false)
            ForeignResidentCardSubtype.PERMANENT -> StringDecoder.decode(byteArrayOf(), -319714382, 386066002, false)
            ForeignResidentCardSubtype.OVERSEAS_KOREAN ->
                StringDecoder.decode(-1761682973, byteArrayOf(), 1904064274, -584106437, 61821860, false)
        }
    }

    /**
     * Returns null when findFirstBytes finds nothing; otherwise the bytes are decoded as UTF-8,
     * and malformed sequences become replacement characters rather than errors.
     */
    fun decodeFirstText(): String? {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decode(638126518, 1030332944, byteArrayOf(), false)
        return findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Combines two keyed texts. With both present, a primary "A" and a fallback "B" yield "A (B)".
     * With only one present, that one is returned alone, and with neither present the result is
     * null.
     */
    fun buildDisplayName(): String? {
        @Suppress("UNCHECKED_CAST")
        val primaryKeys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        primaryKeys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decode(2095745435, 1656449616, byteArrayOf(), false)
        val primaryBytes = findFirstBytes(*primaryKeys)
        var fallback: String? = null
        var primary: String?
        if (primaryBytes != null) {
            primary = String(primaryBytes, Charsets.UTF_8)
            StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt()
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
            )
            args[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
                primary as CharSequence
            // Empty text is dropped
            if (if (!(RuntimeBridge.call(null, RuntimeBridge.TEXT_EMPTY_CHECK, args) as Boolean))
                    StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() <= 0
                else
                    StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1
            ) {
                // Whether the primary text is cleared depends on both the TEXT_EMPTY_CHECK result
                // and a decoded comparison chosen by that result.
                primary = null
            }
        } else {
            primary = null
        }

        @Suppress("UNCHECKED_CAST")
        val fallbackKeys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        fallbackKeys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decode(1260760357, -17104723, -1636975805, 595465951, byteArrayOf(), false)
        // The fallback lookup runs whether or not a primary text was found, since both may appear
        // in the result.
        val fallbackBytes = findFirstBytes(*fallbackKeys)
        if (fallbackBytes != null) {
            val args = arrayOfNulls<Any>(1)
            val text = String(fallbackBytes, Charsets.UTF_8)
            StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt()
            args[0] = text as CharSequence
            // The fallback is kept only when TEXT_EMPTY_CHECK returns false for it; otherwise it
            // stays null.
            if (!(RuntimeBridge.call(null, RuntimeBridge.TEXT_EMPTY_CHECK, args) as Boolean)) {
                fallback = text
            }
        }

        // Both branches have already turned rejected texts into null, so only null checks are
        // needed here.
        return when {
            primary != null && fallback != null -> "$primary ($fallback)"
            primary != null -> primary
            else -> fallback
        }
    }

    /**
     * Follows the same single-key path as decodeFirstText, with a different decoded key; it
     * returns null when the key yields no bytes.
     */
    fun decodeTextOne(): String? {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decode(byteArrayOf(), -1679545260, -1559467269, -15624291, -1727750277, false)
        return findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Follows the same single-key path with its own decoded key; it returns null when no bytes are
     * found.
     */
    fun decodeTextTwo(): String? {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decode(1792626274, -1281137625, byteArrayOf(), 1825425000, -1987265995, false)
        return findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Two keys are passed; the slot each one lands in is chosen by decoded comparisons, and that
     * in turn sets the order in which they reach findFirstBytes.
     */
    fun decodeTextThree(): String? {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 3) 2 else 3
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decode(537614387, byteArrayOf(), 1110887625, false)
        keys[if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() <= 0) 0 else 1] =
            StringDecoder.decode(1233071086, 692399120, 296262406, 1489998605, byteArrayOf(), false)
        return findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Three keys are passed, again with their slots chosen by decoded comparisons; the result is
     * null when none of them yields bytes.
     */
    fun decodeTextFour(): String? {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() <= 4) 3 else 4
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decode(1346653431, 1460322501, byteArrayOf(), 1174852881, -1163300459, false)
        keys[if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decode(2145669034, -1682251294, byteArrayOf(), false)
        keys[if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 3) 2 else 3] =
            StringDecoder.decode(-1415967654, 1837887900, byteArrayOf(), -1456150611, false)
        return findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Tries three sources in order: getSubtitle, then one keyed lookup, then a decoded default
     * text. A later source is used only when the one before it gave null.
     */
    fun resolveSubtitle(): String? {
        val value = getSubtitle()
        if(value != null) return value

        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decode(2046867562, byteArrayOf(), -805945793, -1733785111, 898583617, false)
        val fallback = findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        }

        // The default comes from StringDecoder, so a caller gets a value here even when both
        // earlier sources are empty.
        return fallback ?: StringDecoder.decode(1449468134, byteArrayOf(), 723491017, false)
    }

    /**
     * Unlike the nullable getters, this one never returns null: when none of its three keys yields
     * bytes, a decoded default text is returned instead.
     */
    fun decodeWithFallback(): String {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() <= 4) 3 else 4
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decode(-663875211, byteArrayOf(), 1386905923, 786105830, false)
        keys[if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decode(byteArrayOf(), -198627979, 173749591, false)
        keys[if (StringDecoder.decode(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 3) 2 else 3] =
            StringDecoder.decode(-1787619072, byteArrayOf(), 1748893057, -110770538, -1229758580, false)
        return findFirstBytes(*keys)?.let { bytes ->
            String(bytes, Charsets.UTF_8)
        } ?: StringDecoder.decode(-191883743, byteArrayOf(), -1078036192, -1815526182, false)
    }

    /**
     * Returns buildLookupKey's result unchanged.
     */
    fun getFallbackText(): String {
        return buildLookupKey()
    }

    /**
     * Bytes under the decoded key take priority and are decoded as UTF-8. Only when that lookup
     * finds nothing is disabilityInfo consulted.
     */
    fun getDisabilityText(): String? {
        @Suppress("UNCHECKED_CAST")
        val keys = arrayOfNulls<String>(
            if (StringDecoder.decode(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0
        ) as Array<String>
        keys[if (StringDecoder.decode(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decode(1768973786, byteArrayOf(), 1925642494, -2118043801, false)
        val bytes = findFirstBytes(*keys)
        if (bytes != null) {
            return String(bytes, Charsets.UTF_8)
        }

        // Null when disabilityInfo was never set and the keyed lookup also found nothing.
        return disabilityInfo?.tothndgrd
    }
}
