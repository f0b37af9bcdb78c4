/*
 * Holds a serializable document whose text fields, byte fields, label and two cached bitmaps are
 * all looked up through keys built by StringDecoder calls. Most getters fill an array of search
 * keys, with its length and slot indices picked by comparisons on decoded values, and pass it to
 * findFirstBytes. They then return the bytes raw or as UTF-8 text. The label methods share a
 * trim-then-uppercase step before checking set membership or choosing a mode. The two bitmaps live
 * in transient fields guarded by loaded flags, so they are rebuilt after deserialization.
 */
package unnamed

import android.graphics.Bitmap
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.text.Charsets

/**
 * Implements Serializable, yet all four declared fields are transient, so after deserialization
 * they come back as null and false and the bitmaps are rebuilt on first use.
 */
class VcDocument : Serializable {

    @Transient
    @JvmField
    var backBitmap: Bitmap? = null

    /**
     * Set once getFirstBitmap has tried to build backBitmap, even when the result was null, so a
     * missing footer is not retried while the flag holds.
     */
    @Transient
    @JvmField
    var backBitmapLoaded = false

    /**
     * Cached image built from getOfficeImage bytes, filled by getSecondBitmap under the same
     * instance lock as backBitmap.
     */
    @Transient
    @JvmField
    var bitmapSeal: Bitmap? = null

    /**
     * Guards bitmapSeal the same way backBitmapLoaded guards backBitmap.
     */
    @Transient
    @JvmField
    var bitmapSealLoaded = false

    /**
     * Looks up text under up to three keys and falls back to a decoded default string when none
     * yields bytes, so the result is never null.
     */
    fun loadText(): String {
        // Length is 3 when the decoded value exceeds 2, else 2; each write below picks its slot
        // the same way, so an unwritten slot stays null and two writes to one slot keep only the
        // later key.
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecondTriple(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() > 2) 3 else 2)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decodeBytesSecondTriple(-663875211, byteArrayOf(), 1386905923, 786105830, false)
        searchKeys[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decodeBytesFirst(byteArrayOf(), -198627979, 173749591, false)
        searchKeys[if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1] =
            StringDecoder.decodeBytesSecondQuad(-1787619072, byteArrayOf(), 1748893057, -110770538, -1229758580, false)
        // Keys go to findFirstBytes in array order, null slots included; a null result returns the
        // decoded default rather than an empty string.
        val bytes = findFirstBytes(*searchKeys) ?: return StringDecoder.decodeBytesFirstQuad(byteArrayOf(), 61071527, 1156008360, 285886418, 1786712497, false)
        // The String constructor swaps malformed UTF-8 sequences for replacement characters
        // instead of throwing.
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Returns the raw bytes for a single key, or null when findFirstBytes finds nothing; no text
     * conversion happens here.
     */
    fun loadBytes(): ByteArray? {
        // Length is 1 or 0 and the write below picks index 0 or 1, so the write only succeeds when
        // the index falls below the length; otherwise Kotlin throws
        // ArrayIndexOutOfBoundsException.
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesSecond(1538399573, byteArrayOf(), 47450766, false)
        return findFirstBytes(*searchKeys)
    }

    /**
     * Passes callback and decoyName through CHECK_PARAMETER before any lookup, then reports
     * whether anyBytesSatisfy accepts callback for the key loadBytes also uses.
     */
    fun readBuffer(callback: (ByteBuffer) -> Unit): Boolean {
        val decoyName = StringDecoder.decodeBytesSecondQuad(-997204134, byteArrayOf(), 985747500, 1701583754, 838007953, false)
        val code = ConstantTable.CHECK_PARAMETER
        // Both values share one args array and each slot index comes from a decoded comparison; if
        // both pick the same index, only decoyName remains.
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = callback
        args[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] = decoyName
        // The return value is ignored, so this call matters only for its effects or an exception,
        // which would stop the method before the search.
        ConstantTable.invokeByCode(null, code, args)
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        // Same decoder call and arguments as in loadBytes, which keeps the two methods on one key.
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesSecond(1538399573, byteArrayOf(), 47450766, false)
        // Returns the Boolean from anyBytesSatisfy; the callback works on a ByteBuffer, not the
        // ByteArray that loadBytes returns.
        return anyBytesSatisfy(callback, *searchKeys)
    }

    /**
     * Same shape as loadBytes but with a different decoded key, which processBufferAlt shares.
     */
    fun loadBytesAlt(): ByteArray? {
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesFifth(1043463095, -1304528329, -1189415518, 777589141, byteArrayOf(), false)
        return findFirstBytes(*searchKeys)
    }

    /**
     * Mirrors readBuffer step for step and differs only in the key, which matches loadBytesAlt.
     */
    fun processBufferAlt(callback: (ByteBuffer) -> Unit): Boolean {
        val decoyName = StringDecoder.decodeBytesSecondQuad(-997204134, byteArrayOf(), 985747500, 1701583754, 838007953, false)
        val code = ConstantTable.CHECK_PARAMETER
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = callback
        args[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] = decoyName
        ConstantTable.invokeByCode(null, code, args)
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesFifth(1043463095, -1304528329, -1189415518, 777589141, byteArrayOf(), false)
        return anyBytesSatisfy(callback, *searchKeys)
    }

    /**
     * Returns one of two decoded strings depending on whether getDisplayOption and activeKey
     * compare equal under ARE_EQUAL.
     */
    fun describeStatus(): String {
        val labelValue = getDisplayOption()
        val activeKey = StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false)
        val code = ConstantTable.ARE_EQUAL
        val args = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1)
        args[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = labelValue
        args[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() <= 0) 0 else 1] = activeKey
        // The result is cast straight to Boolean, so a null or non-Boolean return throws instead
        // of choosing the second string.
        return if (ConstantTable.invokeByCode(null, code, args) as Boolean)
            StringDecoder.decodeBytesFirstQuad(byteArrayOf(), -1414436966, 1159095310, 1211335936, -1902525071, false)
        else StringDecoder.decodeBytesFirstTriple(byteArrayOf(), -1907150358, 1069589134, 1078957663, false)
    }

    /**
     * Single-key UTF-8 lookup that returns null when the key is absent; loadOptionalText,
     * loadLabel and loadPlainText follow the same pattern with other keys.
     */
    fun loadNullableText(): String? {
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesFifth(-740419862, 317150131, -866126713, 1758329223, byteArrayOf(), false)
        val bytes = findFirstBytes(*searchKeys) ?: return null
        return String(bytes, Charsets.UTF_8)
    }

    fun loadOptionalText(): String? {
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesSecondQuad(-98078653, byteArrayOf(), -1111110315, -239982069, 1114972997, false)
        val bytes = findFirstBytes(*searchKeys) ?: return null
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Supplies the raw label that isLabelInSet and parseMode normalize; it is read again on every
     * call, not cached.
     */
    fun loadLabel(): String? {
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesFourthQuad(2143977527, -224364430, -595622474, byteArrayOf(), -1687227041, false)
        val bytes = findFirstBytes(*searchKeys) ?: return null
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Builds a set from three decoded strings, normalizes the stored label and returns whether the
     * set contains it; a missing label is tested as null.
     */
    fun isLabelInSet(): Boolean {
        val singleArg = 1
        // Slots follow the same decoded-comparison scheme as loadText; the second and third
        // entries come from the same decoder calls that parseMode later compares against.
        val labelKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecondTriple(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() > 2) 3 else 2)
        labelKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decodeBytesSecondQuad(-1222027367, byteArrayOf(), -250294927, 1675457114, 1871260392, false)
        labelKeys[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decodeBytesFourth(1341938987, -865966126, -1276944785, byteArrayOf(), false)
        labelKeys[if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() <= 1) 1 else 2] =
            StringDecoder.decodeBytesSecond(1609864495, byteArrayOf(), -1039425500, false)
        val setCode = SetTable.SET_OF
        val setArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        setArgs[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = labelKeys
        // The set is cast to Set and then passed on as an Iterable, which is the form the CONTAINS
        // call receives.
        val allowedLabels = SetTable.invokeByCode(null, setCode, setArgs) as Set<*> as Iterable<*>
        val rawLabel = loadLabel()
        val label: String?
        if (rawLabel != null) {
            // trimmed and upper-cased with Locale.ROOT
            val sequence: CharSequence = rawLabel
            val trimCode = ConstantTable.TRIM
            val trimArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
            trimArgs[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = sequence
            // TRIM runs on the CharSequence, then TO_STRING turns the trimmed sequence back into a
            // String.
            val trimmed = ConstantTable.invokeByCode(
                ConstantTable.invokeByCode(null, trimCode, trimArgs) as CharSequence, ConstantTable.TO_STRING,
                arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0)
            ) as String?
            if (trimmed != null) {
                // Locale.ROOT keeps uppercasing independent of the device locale, so a label does
                // not change shape with language settings before it is compared.
                val locale = Locale.ROOT
                val upperCode = StringTable.UPPERCASE
                val upperArgCount = if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() <= 0) 0 else singleArg
                // Unlike the other argument arrays, this one has a fixed length of 2, with label
                // at index 0 and the decoded name at index 1.
                val checkArgs = arrayOfNulls<Any>(2)
                val upperArgs = arrayOfNulls<Any>(upperArgCount)
                upperArgs[0] = locale
                label = StringTable.invokeByCode(trimmed, upperCode, upperArgs) as String?
                checkArgs[0] = label
                checkArgs[1] = StringDecoder.decodeBytesSecond(341046850, byteArrayOf(), -541227529, false)
                // The result is unused; label is already assigned by this point, so nothing
                // returned here alters it.
                ConstantTable.invokeByCode(null, ConstantTable.CHECK_EXPRESSION, checkArgs)
            } else {
                label = null
            }
        } else {
            label = null
        }
        // For example, a stored label " ab " becomes "AB" and matches only if the set holds "AB"
        // exactly.
        return CollectionTable.invokeByCode(null, CollectionTable.CONTAINS, arrayOf<Any?>(allowedLabels, label)) as Boolean
    }

    /**
     * Maps the normalized label onto one of three decoded results, or null when the label is
     * missing or matches none of them.
     */
    fun parseMode(): String? {
        val rawLabel = loadLabel()
        val singleArg = 1
        val label: String?
        if (rawLabel != null) {
            // trimmed and upper-cased with Locale.ROOT
            val sequence: CharSequence = rawLabel
            val trimCode = ConstantTable.TRIM
            val trimArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
            trimArgs[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = sequence
            val trimmed = ConstantTable.invokeByCode(
                ConstantTable.invokeByCode(null, trimCode, trimArgs) as CharSequence, ConstantTable.TO_STRING,
                arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0)
            ) as String?
            if (trimmed != null) {
                val locale = Locale.ROOT
                val upperCode = StringTable.UPPERCASE
                val upperArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
                upperArgs[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = locale
                label = StringTable.invokeByCode(trimmed, upperCode, upperArgs) as String?
                val checkName = StringDecoder.decodeBytesSecond(341046850, byteArrayOf(), -541227529, false)
                val checkCode = ConstantTable.CHECK_EXPRESSION
                val checkArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 1) 2 else 1)
                checkArgs[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] = label
                checkArgs[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] = checkName
                ConstantTable.invokeByCode(null, checkCode, checkArgs)
            } else {
                label = null
            }
        } else {
            label = null
        }
        if (label != null) {
            // branches on the hash code of the normalized label, then confirms with equals
            val hash = ConstantTable.invokeByCode(
                label, ConstantTable.HASH_CODE,
                arrayOfNulls<Any>(if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0)
            ) as Int
            // A hash match alone never returns; each branch also calls EQUALS, so a different
            // string with the same hash falls through to null.
            if (hash != 71) {
                if (hash != 79) {
                    if (hash == 84) {
                        // Same decoder call as the second set entry in isLabelInSet, so this
                        // branch accepts a label that the set also allows.
                        val expected = StringDecoder.decodeBytesFourth(1341938987, -865966126, -1276944785, byteArrayOf(), false)
                        val equalsCode = ObjectTable.EQUALS
                        val equalsArgs = arrayOfNulls<Any>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() <= 0) 0 else singleArg)
                        equalsArgs[0] = expected
                        if (ObjectTable.invokeByCode(label, equalsCode, equalsArgs) as Boolean) {
                            return StringDecoder.decodeBytesSecondQuad(-1970696866, byteArrayOf(), -971111938, 1136778068, 1025654696, false)
                        }
                    }
                } else {
                    val equalsArgs = emptyArray<Any?>()
                    if (ObjectTable.invokeByCode(label, ObjectTable.EQUALS, equalsArgs) as Boolean) {
                        return StringDecoder.decodeBytesSecondTriple(1389101117, byteArrayOf(), 1731131719, 387694014, false)
                    }
                }
            } else {
                // Compares against the same decoded string as the third set entry in isLabelInSet.
                val equalsArgs = arrayOf<Any?>(StringDecoder.decodeBytesSecond(1609864495, byteArrayOf(), -1039425500, false))
                if (ObjectTable.invokeByCode(label, ObjectTable.EQUALS, equalsArgs) as Boolean) {
                    return StringDecoder.decodeBytesThirdQuad(363118504, 1254095408, byteArrayOf(), 1287630862, -665517083, false)
                }
            }
        }
        // Reached for a null label, an unmatched hash, or a hash match whose equals check fails.
        return null
    }

    /**
     * Locks on the instance so that two threads cannot both build the bitmap; getSecondBitmap uses
     * the same lock.
     */
    @Synchronized
    fun getFirstBitmap(): Bitmap? {
        if (!backBitmapLoaded) {
            val footerData = buildFooter()
            // A null footer leaves the bitmap null without calling the image decoder.
            backBitmap = footerData?.let { IdentityVcKt.decodeImageWithFallback(it) }
            // The flag comes from a decoded comparison instead of a literal true; whenever that
            // comparison is false, the next call rebuilds the bitmap.
            backBitmapLoaded = StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        }
        return backBitmap
    }

    @Synchronized
    fun getSecondBitmap(): Bitmap? {
        if (!bitmapSealLoaded) {
            val resolved = getOfficeImage()
            bitmapSeal = resolved?.let { IdentityVcKt.decodeImageWithFallback(it) }
            bitmapSealLoaded = StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0
        }
        return bitmapSeal
    }

    /**
     * Searches five keys in one array and returns defaultText when none of them yields bytes.
     */
    fun loadTextWithFallback(): String {
        // Length is 6 or 5, while the five writes land on indices 0 to 4, so with length 6 at
        // least the last slot stays null.
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesFirst(byteArrayOf(), 1155944111, 2000385984, false).toInt() > 6) 6 else 5)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decodeBytesFirstQuad(byteArrayOf(), -1183495221, 2116745389, 1710347661, 1728703117, false)
        searchKeys[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decodeBytesSecondQuad(1019219547, byteArrayOf(), -241423473, 1791047876, -975154457, false)
        searchKeys[if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 3) 3 else 2] =
            StringDecoder.decodeBytesSecondTriple(18069780, byteArrayOf(), 1755914698, 555678343, false)
        searchKeys[if (StringDecoder.decodeBytesSecondTriple(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() > 2) 3 else 2] =
            StringDecoder.decodeBytesThirdQuad(2096321973, 919673334, byteArrayOf(), -1654434449, 1735946173, false)
        searchKeys[if (StringDecoder.decodeBytesFourthQuad(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false).toInt() > 3) 4 else 3] =
            StringDecoder.decodeBytesFourthQuad(1640992779, 745516053, -1883946904, byteArrayOf(), 1259761756, false)
        val bytes = findFirstBytes(*searchKeys)
        return if (bytes != null) {
            String(bytes, Charsets.UTF_8)
        } else {
            defaultText()
        }
    }

    fun loadPlainText(): String? {
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() <= 1) 0 else 1] =
            StringDecoder.decodeBytesFourth(-149957931, 168073597, 1694546553, byteArrayOf(), false)
        val bytes = findFirstBytes(*searchKeys) ?: return null
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Collects up to four keys into an array of length 4 or 3 and returns the raw bytes of the
     * first match, or null.
     */
    fun loadFooterBytes(): ByteArray? {
        val searchKeys = arrayOfNulls<String>(if (StringDecoder.decodeBytesFourthQuad(-2100516068, -1479407079, 1358883318, byteArrayOf(), -839914357, false).toInt() > 3) 4 else 3)
        searchKeys[if (StringDecoder.decodeBytesFourth(-876249547, 383869778, 492092447, byteArrayOf(), false).toInt() > 1) 1 else 0] =
            StringDecoder.decodeBytesSecond(279967611, byteArrayOf(), 1901359070, false)
        searchKeys[if (StringDecoder.decodeBytesSecond(643916086, byteArrayOf(), -1728800734, false).toInt() > 0) 1 else 0] =
            StringDecoder.decodeBytesThird(1386432899, -1122135619, byteArrayOf(), false)
        searchKeys[if (StringDecoder.decodeBytesSecondTriple(1603037684, byteArrayOf(), 1649626874, -1785089742, false).toInt() > 3) 3 else 2] =
            StringDecoder.decodeBytesFourthQuad(-1899770581, -1306374967, -507932375, byteArrayOf(), -1494291062, false)
        searchKeys[if (StringDecoder.decodeBytesSecondTriple(-1712553861, byteArrayOf(), 1836403030, 87337749, false).toInt() <= 2) 2 else 3] =
            StringDecoder.decodeBytesThird(1972701905, -551080972, byteArrayOf(), false)
        return findFirstBytes(*searchKeys)
    }
}
