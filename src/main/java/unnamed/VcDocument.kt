/*
 * Holds one issued credential with optional detail, disability info, attachments, item lists and
 * display fields, and is Serializable so the whole record can be stored or passed on. Bitmaps and
 * their loaded flags live in transient fields, so they are left out of serialization and must be
 * rebuilt afterwards. Private helpers join key text, gather disability type names into one joined
 * string, and search named values for the first byte array present or the first one a ByteReader
 * call accepts. Most helpers send ordinary operations through indexed call helpers, and array
 * sizes and indices come from comparing decoded numeric strings.
 */
package unnamed

import android.graphics.Bitmap
import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import java.io.Serializable
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale

/**
 * As a data class, equals, hashCode, toString and copy cover only the constructor properties, so
 * the transient bitmaps and flags take no part. ByteArray values such as photo and extraImage
 * compare by reference in the generated equals. copy() is shallow, so a copy shares the same
 * attachments map, items list and arrays with the original.
 */
data class VcDocument(
    @JvmField val issuedVc: IssuedVc,
    @JvmField var detailResult: VcDetailResult? = null,
    @JvmField var disabilityInfo: DisabilityInfo? = null,
    @JvmField val credentialTypeCode: String? = null,
    @JvmField val credentialSubtype: String? = null,
    @JvmField var extraCode: String? = null,
    @JvmField var attachments: LinkedHashMap<String, ByteArray>? = null,
    @JvmField var holderName: String? = null,
    @JvmField var birthDate: String? = null,
    @JvmField var address: String? = null,
    @JvmField var photo: ByteArray? = null,
    @JvmField var issueDate: String? = null,
    @JvmField var expiryDate: String? = null,
    @JvmField var issuerName: String? = null,
    @JvmField var documentNumber: String? = null,
    @JvmField var extraImage: ByteArray? = null,
    @JvmField var grade: String? = null,
    @JvmField var disabilityName: String? = null,
    @JvmField var note: String? = null,
    @JvmField var issuingOffice: String? = null,
    @JvmField var mainItem: Item? = null,
    @JvmField var items: ArrayList<Item>? = null,
    @JvmField var lookupKey: String? = null
) : Serializable {

    /**
     * Java deserialization does not run this class's property initializers, so after a round trip
     * every bitmap here is null and every loaded flag is false, whatever they held before.
     */
    @Transient @JvmField var bitmap: Bitmap? = null
    /**
     * The flag is kept apart from the bitmap, so a load that ended with a null bitmap can be told
     * apart from one that has not run yet.
     */
    @Transient @JvmField var bitmapLoaded: Boolean = false
    @Transient @JvmField var backBitmap: Bitmap? = null
    @Transient @JvmField var backBitmapLoaded: Boolean = false
    @Transient @JvmField var bitmapSeal: Bitmap? = null
    @Transient @JvmField var bitmapSealLoaded: Boolean = false

    /**
     * These private accessors return their fields unchanged. A null result means the field was
     * never set or was cleared.
     */
    private fun issuingOfficeValue(): String? = issuingOffice

    private fun expiryDateValue(): String? = expiryDate

    private fun issuerNameValue(): String? = issuerName

    private fun gradeValue(): String? = grade

    private fun disabilityNameValue(): String? = disabilityName

    private fun noteValue(): String? = note

    private fun documentNumberValue(): String? = documentNumber

    private fun lookupKeyValue(): String? = lookupKey

    // Joins keyPrefix() and keySuffix() and changes the case with Locale.ROOT; calls go through dispatch tables.
    private fun combinedKey(): String? {
        // Both appends write into this one builder, so its text before the case change is the
        // prefix followed by the suffix. For example, "ab" and "cd" give "abcd".
        val builder = StringBuilder()
        val bs = ByteArray(1)
        val i = 0
        bs[0] = 64
        // The parsed number is thrown away. The only effect this line can have is a
        // NumberFormatException if the decoded text is not numeric.
        Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, bs, false))
        val s = keyPrefix()
        val i1 = StringBuilderCalls.APPEND
        // The array length and the slot written next both come from decoded values. The append
        // gets its argument only when they agree, for example a one-slot array written at index 0.
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeFlag(643916086, byteArrayOf(13), -1728800734, false))
                > 0) 1 else 0)
        os[if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] = s
        val builder1 = StringBuilderCalls.call(builder, i1, os) as StringBuilder?
        val s1 = keySuffix()
        val i2 = StringBuilderCalls.APPEND
        val os1 = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeFlag(643916086, byteArrayOf(13), -1728800734, false))
                > 0) 1 else 0)
        os1[if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] = s1
        val builder2 = StringBuilderCalls.call(builder, i2, os1) as StringBuilder?
        val s2 = BuilderTextCalls.call(builder, BuilderTextCalls.TO_STRING,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
                > 1) 1 else 0)) as String?
        val locale = Locale.ROOT
        val i3 = TextCalls.CHANGE_CASE
        val os2 = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeFlag(643916086, byteArrayOf(13), -1728800734, false))
                > 0) 1 else 0)
        os2[if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] = locale
        // The case change uses Locale.ROOT, so the result does not depend on the device locale.
        // Locale-specific rules such as Turkish dotted and dotless i do not apply.
        val s3 = TextCalls.call(s2, i3, os2) as String?
        val s4 = StringCipher.decodeString(172390676, -1381718773,
                byteArrayOf(),
                2087999007, false)
        // CHECK_RESULT is called with no receiver, and its return value is ignored, so it can
        // affect the caller only by throwing. Its array holds s3 and the decoded s4, and the
        // length and the s3 slot are chosen by decoded comparisons.
        val i4 = CoreCalls.CHECK_RESULT
        val os3 = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeText(1603037684, byteArrayOf(), 1649626874,
                -1785089742, false)) <= 3) 2 else 3)
        os3[if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else i] = s3
        os3[1] = s4
        CoreCalls.call(null, i4, os3)
        // The value returned is the case-changed text, the same s3 passed to the check above.
        return s3
    }

    /**
     * Collects disability type names in a fixed order: UTF-8 strings from the first value set,
     * then rephndtype, then the second value set, then subhndtype. It turns the non-blank entries
     * into trimmed values and joins them with decoded text. It returns null when no entry
     * survives.
     */
    private fun disabilityTypeText(): String? {
        val list = ListCalls.call(null, ListCalls.NEW_LIST,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
                > 1) 1 else 0)) as List<*>?
        Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
        // Every element of this iterable must be a ByteArray, or the cast inside the loop throws
        // ClassCastException.
        val iterable: Iterable<*> = valuesOf(StringCipher.decodeKey(-152474131, -580654055,
                byteArrayOf(), 759389747, -756743404, false))
        Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
        val i = CoreCalls.COLLECTION_SIZE
        val os = arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeText(1603037684, byteArrayOf(), 1649626874,
                -1785089742, false)) > 1) 2 else 1)
        os[if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) 1 else 0] = iterable
        os[if (Integer.parseInt(StringCipher.decodeFlag(643916086, byteArrayOf(13), -1728800734, false)) > 0) 1 else 0] = 10
        // The size from COLLECTION_SIZE, given the iterable and 10, only presizes the ArrayList.
        // Any non-negative result gives the same contents, and a negative one throws
        // IllegalArgumentException.
        val intValue = CoreCalls.call(null, i, os) as Int
        val collection: Collection<*> = ArrayList<Any?>(intValue)
        Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
        val iterator = CoreCalls.call(iterable, CoreCalls.ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
                > 1) 1 else 0)) as Iterator<*>?
        while (CoreCalls.call(iterator, CoreCalls.HAS_NEXT,
                arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
                > 1) 1 else 0)) as Boolean) {
            val i1 = CoreCalls.NEXT
            val i2 = if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1)
                1 else 0
            val os1 = arrayOfNulls<Any>(1)
            val o1 = CoreCalls.call(iterator, i1, arrayOfNulls<Any>(i2))
            val bs = o1 as ByteArray
            val charset: Charset = Charsets.UTF_8
            // The bytes are decoded as UTF-8. Malformed sequences become the replacement character
            // instead of throwing, as the String constructor does.
            os1[0] = String(bs, charset)
            CoreCalls.call(collection, CoreCalls.ADD, os1) as Boolean
        }
        val os1 = arrayOf<Any?>(collection)
        // The decoded names are added before rephndtype, which fixes their order in the joined
        // result.
        CollectionCalls.call(list, CollectionCalls.ADD_ALL, os1) as Boolean
        // The mutable disabilityInfo is read once into a local, so the null check and the field
        // read see the same object.
        val info = disabilityInfo
        if (info != null) {
            val rephndtype = info.rephndtype
            if (rephndtype != null) {
                ListCalls.call(list, ListCalls.ADD, arrayOf<Any?>(rephndtype)) as Boolean
            }
        }
        // The second value set is handled exactly like the first: presized by COLLECTION_SIZE,
        // decoded as UTF-8 and appended in one ADD_ALL.
        val iterable1: Iterable<*> = valuesOf(StringCipher.decodeText(966838760,
                byteArrayOf(), -1196775989, 1277755508, false))
        val os2 = arrayOfNulls<Any>(2)
        os2[0] = iterable1
        val i1 = CoreCalls.COLLECTION_SIZE
        os2[1] = 10
        val intValue1 = CoreCalls.call(null, i1, os2) as Int
        val collection1: Collection<*> = ArrayList<Any?>(intValue1)
        val iterator1 = CoreCalls.call(iterable1, CoreCalls.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>?
        while (CoreCalls.call(iterator1, CoreCalls.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
            val os3 = arrayOfNulls<Any>(1)
            val o1 = CoreCalls.call(iterator1, CoreCalls.NEXT, arrayOfNulls<Any>(0))
            val bs = o1 as ByteArray
            val charset: Charset = Charsets.UTF_8
            os3[0] = String(bs, charset)
            CoreCalls.call(collection1, CoreCalls.ADD, os3) as Boolean
        }
        val os3 = arrayOf<Any?>(collection1)
        CollectionCalls.call(list, CollectionCalls.ADD_ALL, os3) as Boolean
        // subhndtype, when set, goes last, after the second set's names.
        val info1 = disabilityInfo
        if (info1 != null) {
            val subhndtype = info1.subhndtype
            if (subhndtype != null) {
                ListCalls.call(list, ListCalls.ADD, arrayOf<Any?>(subhndtype)) as Boolean
            }
        }
        // The loop walks a COPY of list, so the list built above is not read while it is being
        // walked.
        val iterable2 = ListCalls.call(null, ListCalls.COPY, arrayOf<Any?>(list)) as List<*>?
        val collection2: Collection<*> = ArrayList<Any?>()
        val iterator2 = CoreCalls.call(iterable2, CoreCalls.ITERATOR, arrayOfNulls<Any>(0)) as Iterator<*>?
        while (CoreCalls.call(iterator2, CoreCalls.HAS_NEXT, arrayOfNulls<Any>(0)) as Boolean) {
            val os4 = arrayOfNulls<Any>(1)
            val os5 = arrayOfNulls<Any>(1)
            val o1 = CoreCalls.call(iterator2, CoreCalls.NEXT, arrayOfNulls<Any>(0))
            // Each entry must be a String. It is trimmed, and blank results become null, so "  "
            // is dropped while " x " moves on as "x".
            os5[0] = o1 as String?
            var s = CoreCalls.call(CoreCalls.call(null, CoreCalls.TRIM, os5) as CharSequence?,
                    CoreCalls.TO_STRING, arrayOfNulls<Any>(0)) as String?
            os4[0] = s
            if (CoreCalls.call(null, CoreCalls.IS_BLANK, os4) as Boolean) {
                s = null
            }
            var s1: String?
            if (s != null) {
                // The trimmed entry only gates this step; the value itself comes from ValueCalls.
                val os6 = arrayOf<Any?>()
                val s2 = ValueCalls.call(null, ValueCalls.CURRENT, os6) as String?
                if (s2 != null) {
                    // The ValueCalls result gets the same trim-and-blank test. A null or blank
                    // result adds nothing for this entry.
                    val os7 = arrayOf<Any?>(s2)
                    s1 = CoreCalls.call(CoreCalls.call(null, CoreCalls.TRIM, os7) as CharSequence?,
                            CoreCalls.TO_STRING, arrayOfNulls<Any>(0)) as String?
                    if (s1 != null) {
                        val os8 = arrayOf<Any?>(s1)
                        if (CoreCalls.call(null, CoreCalls.IS_BLANK, os8) as Boolean) {
                            s1 = null
                        }
                    } else {
                        s1 = null
                    }
                } else {
                    s1 = null
                }
            } else {
                s1 = null
            }
            // Only surviving non-null values reach collection2, so its size can be smaller than
            // the number of entries walked.
            if (s1 != null) {
                CoreCalls.call(collection2, CoreCalls.ADD, arrayOf<Any?>(s1)) as Boolean
            }
        }
        val os4 = arrayOf<Any?>(collection2)
        var list1 = TextCalls.call(null, TextCalls.TO_LIST, os4) as List<*>?
        if (CoreCalls.call(list1 as Collection<*>?, CoreCalls.IS_EMPTY, arrayOfNulls<Any>(0)) as Boolean) {
            list1 = null
        }
        val s: String?
        if (list1 != null) {
            // JOIN_TO_STRING receives nine arguments: the list, decoded text in slots 1 and 3, and
            // fixed values in the remaining slots.
            val os5 = arrayOfNulls<Any>(9)
            os5[0] = list1
            os5[1] = StringCipher.decodeText(-1227565882, byteArrayOf(), -1517362550, 192976961,
                    false)
            os5[2] = null
            os5[3] = StringCipher.decodeSuffix(163728773, byteArrayOf(), -1588444459,
                    1228589265, 872445450, false)
            val i2 = ListCalls.JOIN_TO_STRING
            os5[4] = 0
            os5[5] = null
            os5[6] = null
            os5[7] = 58
            os5[8] = null
            s = ListCalls.call(null, i2, os5) as String?
        } else {
            s = null
        }
        return s
    }

    /**
     * Tries the names in ss in argument order and returns the first non-null valueOf result, or
     * null when there is none or ss is empty. The start index is 0 or 1 from a decoded comparison.
     * At 1, the first name is never tried.
     */
    private fun firstValue(vararg ss: String): ByteArray? {
        // The parse result is discarded, here and inside the loop. Each call can only throw on
        // non-numeric decoded text.
        Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
        var i: Int
        if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) {
            i = 1
        } else {
            i = 0
        }
        val length = ss.size
        while (i < length) {
            val s = ss[i]
            Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
            val bs = valueOf(s)
            if (bs != null) {
                Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false))
                return bs
            }
            i++
        }
        return null
    }

    /**
     * Searches each name's valueSequence, names left to right and elements in sequence order, and
     * stops at the first element for which ByteReader.read with function returns true. The start
     * index again depends on a decoded comparison.
     */
    private fun readAny(function: (ByteBuffer) -> Unit, vararg ss: String): Boolean {
        val z = true
        var i: Int
        if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) {
            i = 1
        } else {
            i = 0
        }
        val length = ss.size
        while (i < length) {
            val iterator = SequenceCalls.call(valueSequence(ss[i]), SequenceCalls.ITERATOR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64),
                    false)) > 1) 1 else 0)) as Iterator<*>?
            while (CoreCalls.call(iterator, CoreCalls.HAS_NEXT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64),
                    false)) > 1) 1 else 0)) as Boolean) {
                val o1 = CoreCalls.call(iterator, CoreCalls.NEXT,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447,
                        byteArrayOf(64), false)) > 1) 1 else 0))
                // Each element must be a ByteArray, or the cast throws ClassCastException before
                // ByteReader is called.
                if (ByteReader.read(o1 as ByteArray, function)) {
                    // An accepted element returns z, which is true, unless the decoded flag is 0
                    // or less, in which case it returns false.
                    return if (Integer.parseInt(StringCipher.decodeFlag(643916086, byteArrayOf(13), -1728800734, false)) <= 0)
                        false else z
                }
            }
            i++
        }
        // Reached when no element was accepted. It returns false unless the decoded number exceeds
        // 1.
        return if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1)
            false else z
    }

    /**
     * Follows the same search, start index and return choices as readAny, but tests each element
     * with ByteReader.readFully in place of ByteReader.read.
     */
    private fun readAnyFully(function: (ByteBuffer) -> Unit, vararg ss: String): Boolean {
        val z = true
        var i: Int
        if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) > 1) {
            i = 1
        } else {
            i = 0
        }
        val length = ss.size
        while (i < length) {
            val iterator = SequenceCalls.call(valueSequence(ss[i]), SequenceCalls.ITERATOR,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64),
                    false)) > 1) 1 else 0)) as Iterator<*>?
            while (CoreCalls.call(iterator, CoreCalls.HAS_NEXT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64),
                    false)) > 1) 1 else 0)) as Boolean) {
                val o1 = CoreCalls.call(iterator, CoreCalls.NEXT,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447,
                        byteArrayOf(64), false)) > 1) 1 else 0))
                // The first element that ByteReader.readFully accepts ends both loops. Later
                // elements and names are never passed to function.
                if (ByteReader.readFully(o1 as ByteArray, function)) {
                    return if (Integer.parseInt(StringCipher.decodeFlag(643916086, byteArrayOf(13), -1728800734, false)) <= 0)
                        false else z
                }
            }
            i++
        }
        return if (Integer.parseInt(StringCipher.decodeNumber(-876249547, 383869778, 492092447, byteArrayOf(64), false)) <= 1)
            false else z
    }
}
