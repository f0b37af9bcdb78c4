/*
 * Encrypts and decrypts field values with AES in GCM mode under a random 32-byte key that is
 * created on first use and reused for the life of this object. The encrypted layout is
 * HEADER_BYTES, then a fresh 12-byte IV, then the GCM output with its 128-bit tag. hasHeader
 * checks for that leading prefix, and its result decides whether input is treated as already
 * encrypted. Digit identifiers of 13 or 8 digits are packed into a record of digit values before
 * encryption, and toAsciiDigits or the with*Digits callbacks unpack them. Name lookups route map
 * entries and whole credentials through these paths, and the display helpers write identifier
 * bytes into a TextView while overwriting plaintext arrays, buffers and editable text with zeros
 * in finally blocks.
 */
package unnamed

import android.text.Editable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.dalridex.oqf.mobileid.presentation.util.SecureIdentifierView
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Base64
import java.util.LinkedHashMap
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.LazyThreadSafetyMode
import kotlin.text.Charsets

object AesGcmCodec {

    /**
     * hasHeader and the IV offset (ivOffset = HEADER_BYTES.size) both depend on this prefix, so
     * changing it changes which stored values are treated as ciphertext.
     */
    val HEADER_BYTES: ByteArray = byteArrayOf()

    /**
     * 정규화된 이름이 여기에 있으면 값 전체를 AES-GCM으로 처리한다.
     */
    val PLAIN_NAMES: Set<String> = setOf()

    /**
     * 정규화된 이름이 여기에 있으면 복호화한 13자리 숫자 레코드를 ASCII 숫자로 복원한다.
     */
    val PREFIX_NAMES: Set<String> = setOf()

    /**
     * 정규화된 이름이 여기에 있으면 복호화한 8자리 숫자 레코드를 ASCII 숫자로 복원한다.
     */
    val SUFFIX_NAMES: Set<String> = setOf()
    /**
     * encryptField and decryptField compare string values against this prefix to decide whether a
     * string is already encoded.
     */
    val ENCODED_PREFIX: String = STLbgcz.STLbgdm(byteArrayOf(), -198133360, 2134053783, false)

    /**
     * This is the only lookup that trims and lowercases the whole name. The other three lookups
     * match only the digit characters of the name.
     */
    fun isPlainName(name: String): Boolean {
        val normalized = name.trim().lowercase(Locale.ROOT)
        return normalized in PLAIN_NAMES
    }

    /**
     * Keeps only the digit characters of the lowercased name, so "Ab1-2c3" is reduced to "123"
     * before the set lookup.
     */
    fun isReservedName(name: String): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        val sb = StringBuilder()
        for (i in lower.indices) {
            val c = lower[i]
            if (c.isDigit()) sb.append(c)
        }
        // The || chain short-circuits, so each CallTable.call runs only while every earlier test
        // is false. Each result is cast with `as Boolean`, so a non-Boolean result throws
        // ClassCastException.
        val stripped = sb.toString()
        // 이름 집합에 없으면 남은 판정 중 하나라도 참일 때 true
        return stripped in PLAIN_NAMES ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean ||
            CallTable.call(null, CallTable.NAME_CHECK, arrayOf()) as Boolean
    }

    /**
     * Keeps only the digit characters, like isReservedName. For example, "id_13x" is looked up as
     * "13".
     */
    fun isPrefixName(name: String): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        val sb = StringBuilder()
        for (i in lower.indices) {
            val c = lower[i]
            if (c.isDigit()) sb.append(c)
        }
        return sb.toString() in PREFIX_NAMES
    }

    fun isSuffixName(name: String): Boolean {
        val lower = name.lowercase(Locale.ROOT)
        val sb = StringBuilder()
        for (i in lower.indices) {
            val c = lower[i]
            if (c.isDigit()) sb.append(c)
        }
        return sb.toString() in SUFFIX_NAMES
    }

    /**
     * The prefix and suffix checks come first, so a name that is in both a digit set and
     * PLAIN_NAMES takes the digit path. A digit name is decrypted and its record restored to
     * ASCII. A plain name is only decrypted. Any other name gets an independent copy.
     */
    fun encryptForName(data: ByteArray?, name: String): ByteArray? {
        if (data == null) return null
        if (isPrefixName(name) || isSuffixName(name)) {
            return toAsciiDigits(data)
        }
        return if (isPlainName(name)) decryptAesGcm(data) else data.copyOf()
    }

    /**
     * A null input, or a null result from encryptForName, becomes an empty array, so callers never
     * receive null.
     */
    fun decryptForName(encrypted: ByteArray?, name: String): ByteArray {
        val result = encryptForName(encrypted, name) ?: return ByteArray(0)
        val safeCopy = try {
            BytesUtil.copyBytes(result)
        } finally {
            // The intermediate array is zeroed even when copying throws, so only the returned copy
            // holds the plaintext.
            result.fill(0)
        }
        return safeCopy
    }

    /**
     * Returns a new array of HEADER_BYTES + 12-byte IV + ciphertext, where the ciphertext is the
     * input size plus 16 tag bytes. For example, a 10-byte digit record yields a ciphertext of 26
     * bytes. Any cipher failure returns null.
     */
    @JvmStatic
    fun encryptAesGcm(data: ByteArray?): ByteArray? {
        if (data == null) return null
        // An empty input is returned as the same instance, not as a copy.
        if (data.isEmpty()) return data
        // Input that already starts with the header is treated as encrypted and returned as a
        // copy, so a value is never encrypted twice.
        if (hasHeader(data)) return data.copyOf()

        // A new random IV is drawn on every call, so encrypting the same plaintext twice gives
        // different outputs.
        val iv = ByteArray(IV_LENGTH)
        SecureRandom().nextBytes(iv)

        var encrypted: ByteArray? = null
        val result = try {
            val cipher = Cipher.getInstance(STLbgcz.STLbgdp(byteArrayOf(), 984513623, 1519753483, -1215699860, false))
            val key = SecretKeySpec(getKey(), STLbgcz.STLbgdx(1858895227, 355649988, -1064518875, 386656264, byteArrayOf(), false))
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
            encrypted = cipher.doFinal(data)
            HEADER_BYTES + iv + BytesUtil.nullToEmpty(encrypted)
        } catch (e: Throwable) {
            null
        }

        // The array + operator built a new array, so wiping the IV and the raw cipher output here
        // leaves the returned result intact.
        iv.fill(0)
        encrypted?.fill(0)

        return result
    }

    /**
     * Same result as encryptAesGcm, but the caller's array is zeroed afterwards, even if
     * encryption throws.
     */
    @JvmStatic
    fun encryptWithHeader(data: ByteArray?): ByteArray? {
        if (data == null) return null
        return try {
            encryptAesGcm(data)
        } finally {
            data.fill(0)
        }
    }

    @JvmStatic
    fun encodeFirstDigits(data: ByteArray?): ByteArray? {
        return encodeDigits(data, DIGIT_LIMIT_A, DIGIT_LENGTH_A)
    }

    @JvmStatic
    fun encodeSecondDigits(data: ByteArray?): ByteArray? {
        return encodeDigits(data, DIGIT_LIMIT_B, DIGIT_LENGTH_B)
    }

    /**
     * Builds [limit, length, d0..d(length-1)], where each d is a digit value from 0 to 9. For
     * example, with limit 0x7E and length 8, "1234-5678" packs to [0x7E, 8, 1, 2, 3, 4, 5, 6, 7,
     * 8].
     */
    private fun encodeDigits(data: ByteArray?, limit: Int, length: Int): ByteArray? {
        if (data == null) return null
        // 레코드 형식: [limit, length, 숫자 값...]
        val packed = ByteArray(length + FLAG_ONE)
        packed[0] = limit.toByte()
        packed[1] = length.toByte()
        var index = 0
        var sawNonDigit = false
        try {
            for (i in data.indices) {
                val value = data[i].toInt()
                var nonDigit = false
                // A digit that arrives after `length` digits are already stored falls into the
                // else branch and counts as a non-digit. Too many digits therefore forces the
                // fallback.
                if (isDigit(value.toByte()) && index < length) {
                    packed[2 + index] = (value - ASCII_ZERO).toByte()
                    index++
                } else {
                    // Spaces, tab through carriage return, and '-' are skipped. Any other byte
                    // marks the input as not a clean digit string.
                    if (!isWhitespace(value.toByte()) && value != '-'.code) {
                        nonDigit = true
                    }
                    if (nonDigit) {
                        sawNonDigit = true
                    }
                }
            }
            // Only an exact digit count with no stray characters is packed. Otherwise the original
            // bytes are encrypted unchanged. For example, "123-4567" with length 8 has 7 digits,
            // so the raw bytes are encrypted.
            val encrypted = if (!sawNonDigit && index == length) {
                encryptAesGcm(packed)
            } else {
                encryptAesGcm(data)
            }
            return encrypted
        } finally {
            // Both the packed record and the caller's input are zeroed even when encryption fails,
            // so callers must not reuse `data`.
            packed.fill(0)
            data.fill(0)
        }
    }

    fun encryptField(value: String?): String? {
        if (value.isNullOrEmpty()) return value
        // A string that already starts with ENCODED_PREFIX is returned unchanged. Null or empty
        // input is also returned as given.
        if (value.startsWith(ENCODED_PREFIX)) return value
        val source: ByteArray = value.toByteArray(Charsets.UTF_8)
        // encryptWithHeader zeros `source`, and a failed encryption makes the whole result null.
        val encryptedPayload: ByteArray = encryptWithHeader(source) ?: return null
        return try {
            "oqf_aes_gcm_v2:" + Base64.getEncoder().encodeToString(encryptedPayload)
        } finally {
            encryptedPayload.fill(0)
        }
    }

    /**
     * Input without the header is returned as a plain copy. Input with the header that is too
     * short, or that fails tag verification or any other cipher step, returns null.
     */
    @JvmStatic
    fun decryptAesGcm(encrypted: ByteArray?): ByteArray? {
        if (encrypted == null) return null
        if (!hasHeader(encrypted)) return encrypted.copyOf()

        val ivOffset = HEADER_BYTES.size
        val dataOffset = ivOffset + IV_LENGTH
        // At least one byte must follow the IV. A ciphertext shorter than the 16-byte tag still
        // reaches doFinal, which throws, and the catch turns that into null.
        if (encrypted.size <= dataOffset) return null

        val iv = java.util.Arrays.copyOfRange(encrypted, ivOffset, dataOffset)
        var decrypted: ByteArray?
        try {
            val cipher = Cipher.getInstance(STLbgcz.STLbgdp(byteArrayOf(), 984513623, 1519753483, -1215699860, false))
            val key = SecretKeySpec(getKey(), STLbgcz.STLbgdx(1858895227, 355649988, -1064518875, 386656264, byteArrayOf(), false))
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
            decrypted = cipher.doFinal(encrypted, dataOffset, encrypted.size - dataOffset)
        } catch (e: Throwable) {
            decrypted = null
        }
        iv.fill(0)
        return decrypted
    }

    /**
     * Decrypts into a direct buffer and passes it to `consumer` with position 0 and limit equal to
     * the plaintext length. The buffer is zeroed as soon as the consumer returns, so the consumer
     * must not keep it. Returns false when the input is null, has no header, is too short, or when
     * any Exception is thrown, including one thrown by the consumer.
     */
    fun withDecryptedBuffer(encrypted: ByteArray?, consumer: (ByteBuffer) -> Unit): Boolean {
        if (encrypted == null || !hasHeader(encrypted)) return false
        val ivOffset = HEADER_BYTES.size
        val dataOffset = ivOffset + IV_LENGTH
        if (encrypted.size <= dataOffset) return false

        val iv = java.util.Arrays.copyOfRange(encrypted, ivOffset, dataOffset)
        var buffer: ByteBuffer? = null
        try {
            val cipher = Cipher.getInstance(STLbgcz.STLbgdp(byteArrayOf(), 984513623, 1519753483, -1215699860, false))
            val key = SecretKeySpec(getKey(), STLbgcz.STLbgdx(1858895227, 355649988, -1064518875, 386656264, byteArrayOf(), false))
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
            val ciphertext = ByteBuffer.wrap(encrypted, dataOffset, encrypted.size - dataOffset)
            // getOutputSize can exceed the real plaintext length. flip() then limits the view to
            // the bytes doFinal actually wrote.
            buffer = ByteBuffer.allocateDirect(cipher.getOutputSize(ciphertext.remaining()))
            cipher.doFinal(ciphertext, buffer)
            buffer!!.flip()
            consumer(buffer!!)
            return true
        } catch (e: Exception) {
            return false
        } finally {
            // clearBuffer zeros the full capacity, not just the written part.
            if (buffer != null) clearBuffer(buffer!!)
            java.util.Arrays.fill(iv, 0.toByte())
        }
    }

    fun withFirstDigits(encrypted: ByteArray?, consumer: (ByteBuffer) -> Unit): Boolean {
        return withDigits(encrypted, DIGIT_LIMIT_A, DIGIT_LENGTH_A, consumer)
    }

    fun withSecondDigits(encrypted: ByteArray?, consumer: (ByteBuffer) -> Unit): Boolean {
        return withDigits(encrypted, DIGIT_LIMIT_B, DIGIT_LENGTH_B, consumer)
    }

    /**
     * Returns true only if decryption succeeded and the consumer was actually called. The early
     * return leaves `visited` false.
     */
    private fun withDigits(encrypted: ByteArray?, limit: Int, length: Int, consumer: (ByteBuffer) -> Unit): Boolean {
        var visited = false
        val decrypted = withDecryptedBuffer(encrypted) { plainBuffer ->
            var digitsBuffer: ByteBuffer? = null
            try {
                // This is the packed-record path. After the flip, remaining() equals the plaintext
                // length, so the record must be exactly length + 2 bytes with the expected limit
                // and length bytes.
                if (isValidBuffer(plainBuffer, limit, length)) {
                    // 헤더 두 바이트 뒤의 숫자 값만 넘긴다.
                    val digitCount = plainBuffer.get(1).toInt() and 0xFF
                    // The consumer receives a slice over the digit values only, positions 2 to
                    // length + 1, backed by the decrypted buffer. The consumer must not read past
                    // its return.
                    val digits = plainBuffer.duplicate()
                    digits.position(FLAG_ONE)
                    digits.limit(digitCount + FLAG_ONE)
                    consumer(digits.slice())
                } else {
                    // This is the fallback for plaintext that was stored as raw ASCII. It applies
                    // the same rules as encodeDigits: skip whitespace and '-', reject any other
                    // byte, and require exactly `length` digits.
                    digitsBuffer = ByteBuffer.allocateDirect(length)
                    var hasNonDigit = false
                    for (i in 0 until plainBuffer.limit()) {
                        val value = plainBuffer.get(i).toInt()
                        // Once `length` digits are stored, hasRemaining() is false. Any further
                        // digit then goes to the else branch and marks the input as non-digit.
                        if (isDigit(value.toByte()) && digitsBuffer!!.hasRemaining()) {
                            digitsBuffer!!.put((value - ASCII_ZERO).toByte())
                        } else if (!isWhitespace(value.toByte()) && value != '-'.code) {
                            hasNonDigit = true
                        }
                    }
                    if (!hasNonDigit && digitsBuffer!!.position() == length) {
                        digitsBuffer!!.flip()
                        consumer(digitsBuffer!!)
                    } else {
                        return@withDecryptedBuffer
                    }
                }
                visited = true
            } finally {
                digitsBuffer?.let { clearBuffer(it) }
            }
        }
        return decrypted && visited
    }

    /**
     * Tries the 13-digit record first, then the 8-digit one. For example, [0x7E, 8, 1, 2, 3, 4, 5,
     * 6, 7, 8] becomes the ASCII bytes "12345678". Anything that is not a valid record is returned
     * as decrypted, without being wiped.
     */
    private fun toAsciiDigits(data: ByteArray): ByteArray? {
        val decrypted = decryptAesGcm(data)
        if (decrypted == null) return null
        val digitCount = when {
            isValidDigits(decrypted, DIGIT_LIMIT_A, DIGIT_LENGTH_A) -> DIGIT_LENGTH_A
            isValidDigits(decrypted, DIGIT_LIMIT_B, DIGIT_LENGTH_B) -> DIGIT_LENGTH_B
            else -> 0
        }
        if (digitCount == 0) return decrypted
        val ascii = ByteArray(digitCount)
        try {
            for (i in 0 until digitCount) {
                // Adding ASCII_ZERO turns each digit value from 0 to 9 back into '0' to '9'.
                ascii[i] = (decrypted[FLAG_ONE + i].toInt() + ASCII_ZERO).toByte()
            }
        } finally {
            decrypted.fill(0)
        }
        return ascii
    }

    /**
     * The limit and length bytes are compared as unsigned values. The digit check below also
     * rejects bytes 0x80 and up, because they are negative as signed bytes.
     */
    private fun isValidDigits(data: ByteArray, limit: Int, length: Int): Boolean {
        if (data.size != (FLAG_ONE + length)) return false
        if ((data[0].toInt() and 0xFF) != limit) return false
        if ((data[1].toInt() and 0xFF) != length) return false
        for (i in FLAG_ONE until data.size) {
            if (data[i] < 0 || data[i] >= 10) return false
        }
        return true
    }

    private fun isValidBuffer(buffer: ByteBuffer, limit: Int, length: Int): Boolean {
        if (buffer.remaining() != (FLAG_ONE + length)) return false
        if ((buffer.get(0).toInt() and 0xFF) != limit) return false
        if ((buffer.get(1).toInt() and 0xFF) != length) return false
        for (i in FLAG_ONE until buffer.remaining()) {
            val value = buffer.get(i)
            if (value < 0 || value >= 10) return false
        }
        return true
    }

    /**
     * Compares the leading bytes one by one against HEADER_BYTES. Input shorter than the header
     * never matches.
     */
    private fun hasHeader(data: ByteArray): Boolean {
        if (data.size < HEADER_BYTES.size) return false
        for (i in HEADER_BYTES.indices) {
            if (data[i] != HEADER_BYTES[i]) return false
        }
        return true
    }

    /**
     * The first clear() resets position and limit so that the loop overwrites the entire capacity.
     * The second clear() leaves the buffer empty and ready for reuse.
     */
    private fun clearBuffer(buffer: ByteBuffer) {
        buffer.clear()
        while (buffer.hasRemaining()) {
            buffer.put(0.toByte())
        }
        buffer.clear()
    }

    /**
     * The first byte of a digit record tells the two record types apart: 0x7F means 13 digits and
     * 0x7E means 8 digits. The second byte repeats the digit count.
     */
    const val DIGIT_LIMIT_A = 0x7F
    const val DIGIT_LENGTH_A = 13
    const val DIGIT_LIMIT_B = 0x7E
    const val DIGIT_LENGTH_B = 8
    /**
     * FLAG_ONE is the size of the two-byte record header. Digit values start at this index.
     */
    const val FLAG_ONE = 2
    const val ASCII_ZERO = '0'.code

    private fun isDigit(value: Byte): Boolean {
        return value >= '0'.code.toByte() && value < ('9'.code.toByte() + 1)
    }

    /**
     * Treats space and the codes from tab to carriage return (9 through 13) as whitespace. The
     * byte is masked to an unsigned value before the check.
     */
    private fun isWhitespace(value: Byte): Boolean {
        val unsigned = value.toInt() and 0xFF
        return unsigned == ' '.code ||
            (unsigned in '\t'.code..'\r'.code)
    }

    /**
     * The caller's `data` is zeroed on every path except null. A SecureIdentifierView receives the
     * raw bytes directly. Any other view gets one character per byte.
     */
    @JvmStatic
    fun showIdentifier(
        view: TextView?,
        data: ByteArray?,
        maxLength: Int? = null,
        removeIndexes: IntArray = intArrayOf()
    ) {
        if (view is SecureIdentifierView) {
            try {
                view.setIdentifier(data, maxLength, removeIndexes)
            } finally {
                data?.fill(0)
            }
            return
        }
        if (data == null) {
            clearView(view)
            return
        }

        val copied: ByteArray = BytesUtil.copyBytes(data)
        val display = SpannableStringBuilder()

        try {
            // Hyphens are inserted only when maxLength is given, removeIndexes is non-empty, and
            // the input is exactly maxLength ASCII digits.
            val shouldSpace = maxLength != null &&
                removeIndexes.isNotEmpty() && copied.size == maxLength &&
                copied.all { value ->
                    val unsigned = value.toInt() and 0xFF
                    unsigned in '0'.code..'9'.code
                }

            var removeIndex = 0
            for (i in copied.indices) {
                val value = copied[i]
                // A '-' is placed before each byte whose index appears in removeIndexes. For
                // example, "12345678" with maxLength 8 and removeIndexes [4] is shown as
                // "1234-5678".
                if (shouldSpace && removeIndexes.contains(removeIndex)) {
                    display.append('-')
                }
                val unsigned = value.toInt() and 0xFF
                // Bytes outside printable ASCII (0x20 to 0x7E) are shown as U+FFFD. Multi-byte
                // UTF-8 text therefore appears as replacement characters.
                val ch = if (unsigned in 0x20..0x7E) unsigned.toChar() else '\uFFFD'
                display.append(ch)
                removeIndex++
            }

            // Clearing first overwrites whatever text the view held before the new value replaces
            // it.
            clearView(view)
            view?.setText(display, TextView.BufferType.EDITABLE)
        } finally {
            // The local builder and the copy are zeroed after setText, on success and on failure
            // alike.
            clearEditable(display)
            copied.fill(0)
            data.fill(0)
        }
    }

    /**
     * Overwrites the view's editable text, and its text when that text is a
     * SpannableStringBuilder, before nulling the text and the tag. A SecureIdentifierView is
     * instead cleared through its own method, and its contentDescription is dropped.
     */
    fun clearView(view: TextView?) {
        if (view == null) return
        if (view is SecureIdentifierView) {
            view.clearIdentifier()
            view.contentDescription = null
            return
        }
        val editable = view.editableText
        editable?.let { clearEditable(it) }
        val text = view.text
        if (text is SpannableStringBuilder) {
            clearEditable(text)
        }
        view.setText(null as CharSequence?)
        view.tag = null
    }

    private fun clearEditable(editable: Editable) {
        if (editable.isNotEmpty()) {
            val length = editable.length
            editable.replace(0, length, String(CharArray(length)))
        }
        editable.clear()
        editable.clearSpans()
    }

    /**
     * A string without ENCODED_PREFIX is returned unchanged. Bad Base64 or a failed decryption
     * returns the value from STLbgcz.STLbgdq instead of throwing.
     */
    fun decryptField(encoded: String?): String? {
        if (encoded == null) return null
        if (!encoded.startsWith(ENCODED_PREFIX)) return encoded
        val payload = encoded.removePrefix(ENCODED_PREFIX)
        val decoded: ByteArray = runCatching { Base64.getDecoder().decode(payload) }.getOrNull()
            ?: return STLbgcz.STLbgdq(1153821231, ByteArray(0), 815993866, -371869984, false)
        val plain: ByteArray = try {
            decryptAesGcm(decoded)
        } finally {
            decoded.fill(0)
        } ?: return STLbgcz.STLbgdq(1153821231, ByteArray(0), 815993866, -371869984, false)
        return try {
            String(plain, Charsets.UTF_8)
        } finally {
            plain.fill(0)
        }
    }

    /**
     * Builds a new map in the same key order. Values under plain names go through
     * encryptWithHeader, which zeros the input map's arrays for those names. Values under all
     * other names are copied.
     */
    fun decryptMap(encrypted: LinkedHashMap<String, ByteArray>): LinkedHashMap<String, ByteArray> {
        val result = LinkedHashMap<String, ByteArray>()
        for ((name, value) in encrypted) {
            val plain = if (isPlainName(name)) {
                val encryptedValue = encryptWithHeader(value)
                BytesUtil.nullToEmpty(encryptedValue)
            } else {
                value.copyOf()
            }
            result[name] = plain
        }
        return result
    }

    /**
     * Builds a new map in the same key order, with each value transformed by encryptForName. The
     * input arrays are left as they are.
     */
    fun encryptMap(plain: LinkedHashMap<String, ByteArray>): LinkedHashMap<String, ByteArray> {
        val result = LinkedHashMap<String, ByteArray>()
        for ((name, value) in plain) {
            val encrypted = encryptForName(value, name)
            result[name] = BytesUtil.nullToEmpty(encrypted)
        }
        return result
    }

    /**
     * Applies decryptMap to the attributes and to each inner map of
     * qualificationValuesByAssertionCode. It returns document.copy with only these two maps
     * replaced.
     */
    fun decryptAll(document: VcDocument.Credential): VcDocument.Credential {
        val clearAttributes = decryptMap(document.attributes)
        val clearValues = LinkedHashMap<String, LinkedHashMap<String, ByteArray>>()
        for ((code, values) in document.qualificationValuesByAssertionCode) {
            clearValues[code] = decryptMap(values)
        }
        return document.copy(
            attributes = clearAttributes,
            qualificationValuesByAssertionCode = clearValues
        )
    }

    /**
     * Mirrors decryptAll, but runs each map through encryptMap.
     */
    fun encryptAll(document: VcDocument.Credential): VcDocument.Credential {
        val encryptedAttributes = encryptMap(document.attributes)
        val encryptedValues = LinkedHashMap<String, LinkedHashMap<String, ByteArray>>()
        for ((code, values) in document.qualificationValuesByAssertionCode) {
            encryptedValues[code] = encryptMap(values)
        }
        return document.copy(
            attributes = encryptedAttributes,
            qualificationValuesByAssertionCode = encryptedValues
        )
    }

    private fun getKey(): ByteArray {
        return KEY_LAZY.value
    }

    /**
     * SYNCHRONIZED makes concurrent first callers share one key. Every later call reuses it, so
     * ciphertext only decrypts under the same instance of this key.
     */
    val KEY_LAZY: Lazy<ByteArray> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        newRandomKey()
    }

    /**
     * Fills 32 bytes from SecureRandom. This array is the key for every cipher call through
     * getKey.
     */
    private fun newRandomKey(): ByteArray {
        val bytes = ByteArray(32)
        SecureRandom().nextBytes(bytes)
        return bytes
    }

    /**
     * IV_LENGTH is the 12-byte GCM nonce that is stored after the header. TAG_BITS is the 128-bit
     * tag, which adds 16 bytes to every ciphertext.
     */
    const val IV_LENGTH = 12
    const val TAG_BITS = 128
}
