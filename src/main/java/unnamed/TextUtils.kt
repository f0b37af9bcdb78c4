/*
 * Shortens text for display, hashes strings or byte arrays into hex or Base64 text, and turns
 * trimmed text into bytes. Library work is reached by operation code through ConstantTable,
 * CodeDispatcher, ArrayDispatcher, DigestDispatcher, MethodDispatcher, CallDispatcher and
 * DispatchTable. Every public function except fullHash first hands its argument to
 * ConstantTable.OP_CHECK_ARGS, then builds small Any? arrays whose lengths and slot indexes come
 * from comparing integers parsed from EncodedStrings output. The hashing functions share one
 * shape: fetch a MessageDigest by a decoded algorithm name, feed it UTF-8 bytes or the raw array,
 * then render the digest through a private per-byte formatter or a Base64.Encoder. fullHash calls
 * hexPrefix, which uses byteToHex, so those three form one chain, and no state is kept at file
 * level.
 */
@file:JvmName("TextUtils")

package unnamed

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Base64

import org.json.JSONObject

// Library calls go through code-indexed dispatch tables, and string constants are decoded at runtime.

fun ellipsize(s: String, maxHead: Int = 16, maxTail: Int = 12): String {
    // Keeps s whole when it is short enough, and otherwise returns a leading piece of maxHead and
    // a trailing piece of maxTail joined by three literal dots. separatorSeed only fills the
    // second slot of the argument check and plays no part in the output.
    val separatorSeed = EncodedStrings.decode(byteArrayOf(), 958811909, 1163473133, 443337012, -1960363423, false)
    // The check array gets two or three slots depending on a parsed decoded integer. The two
    // writes below pick slot 0 or 1 through further parsed comparisons, so both indexes have to
    // fall inside the chosen size.
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = s
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = separatorSeed
    // Validation is dispatched ahead of any length or slicing work, so whatever it does on a bad
    // argument happens before a result is built.
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)
    // The threshold is maxHead + maxTail plus a margin of 2 or 3 chosen at runtime. With the
    // defaults 16 and 12 the base is 28, so the input must be longer than 30 or 31 characters
    // before it is cut. Anything at or under the threshold, including an empty string, is returned
    // as is.
    if ((ConstantTable.invokeByCode(s, ConstantTable.OP_LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0)) as Int) <= maxHead + maxTail + (if (Integer.parseInt(EncodedStrings.decode(-1837540449, 2103277627, 911490947, byteArrayOf(-67), false)) > 2) 3 else 2)) {
        return s
    }
    // Holds s and maxHead for OP_TAKE, whose result is cast to String and becomes the leading
    // piece.
    val headArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 3) 3 else 2)
    headArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = s
    headArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = maxHead
    val head = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_TAKE, headArgs) as String
    // Slot 1 is written directly two lines below, so this array has to come out with two slots for
    // the tail call to be built.
    val tailArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 1) 1 else 2)
    tailArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = s
    tailArgs[1] = maxTail
    // The trailing piece comes from ArrayDispatcher, while the leading one came from
    // CodeDispatcher. Both results are cast to String.
    val tail = ArrayDispatcher.dispatch(null, ArrayDispatcher.OP_TAKE_LAST, tailArgs) as String
    // Example with the defaults: a 40-character input gives 16 + 3 + 12 = 31 characters, provided
    // both pieces come back at full size.
    return "$head...$tail"
}

/**
 * Hashes the UTF-8 bytes of s with a digest named by decoded text and renders each digest byte
 * through byteToHex. It returns at most the first 12 characters of the joined text. Blank input
 * skips hashing and returns a decoded constant, the same value later used as the join separator.
 */
fun hexPrefix(s: String): String {
    val separatorSeed = EncodedStrings.decode(byteArrayOf(), 958811909, 1163473133, 443337012, -1960363423, false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = s
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = separatorSeed
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)
    val sequence: CharSequence = s
    val blankArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    blankArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = sequence
    // The blank test result is cast to Boolean. When it is true, the function returns before any
    // digest, charset or byte work takes place.
    if (ConstantTable.invokeByCode(null, ConstantTable.OP_IS_BLANK, blankArgs) as Boolean) {
        return EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false)
    } else {
        // The algorithm name is decoded on every call and passed as the sole argument to
        // OP_GET_DIGEST. The result is cast to java.security.MessageDigest, so a non-digest result
        // fails here with ClassCastException.
        val algorithm = EncodedStrings.decode(511026300, 1512118380, byteArrayOf(), -336761335, 1883218011, false)
        val digestArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
        digestArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = algorithm
        val digest = DigestDispatcher.dispatch(null, DigestDispatcher.OP_GET_DIGEST, digestArgs) as MessageDigest
        // The UTF_8 constant is passed explicitly to the byte conversion, so the hash of a given
        // string does not rest on the platform default charset.
        val charset: Charset = StandardCharsets.UTF_8
        val charsetName = EncodedStrings.decode(455679528, -743222268, -1348369843, -468996480, byteArrayOf(), false)
        val charsetArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
        charsetArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = charset
        // let returns the value of its lambda, so this slot receives charsetName, and
        // separatorSeed is not stored in the array.
        charsetArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) <= 0) 0 else 1] = separatorSeed.let { charsetName }
        ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, charsetArgs)

        // Slot 0 gets the encoded bytes and slot 1 a decoded label. The pair goes to OP_VERIFY,
        // and only slot 0 is copied into digestInput for hashing.
        val bytes = arrayOfNulls<Any>(2)
        bytes[0] = ConstantTable.invokeByCode(s, ConstantTable.OP_GET_BYTES, arrayOf<Any?>(charset)) as ByteArray
        bytes[1] = EncodedStrings.decode(-1694465595, 1461791636, byteArrayOf(), false)
        val digestInput = arrayOf<Any?>(bytes[0])
        ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, bytes)

        // The MessageDigest is the receiver and digestInput the single argument, and the result is
        // cast to ByteArray.
        val digestBytes = DigestDispatcher.dispatch(digest, DigestDispatcher.OP_DIGEST, digestInput) as ByteArray
        // The digest bytes are checked before the join, which iterates over them.
        ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_NOT_NULL, arrayOf<Any?>(digestBytes))
        // take(12) cuts the joined text to at most 12 characters, and shorter text is returned
        // whole. byteToHex formats each byte on its own before joining.
        return digestBytes.joinToString(EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false), transform = ::byteToHex).take(12)
    }
}

/**
 * Hashes, through hexPrefix, a JSON field or the raw text. When s parses as a JSON object holding
 * a non-blank value under a decoded key, that value is hashed. If the value is blank or absent,
 * the whole of s is hashed instead. Null or blank input, and non-blank input on one parsed branch,
 * return the decoded constant early. On any exception it falls back to the hash of s.
 */
fun fullHash(s: String?): String {
    val original = s
    val sequence: CharSequence? = s
    // Inside run, return@run leaves only the guard block and continues to parsing, while a plain
    // return leaves fullHash entirely.
    run {
        // For non-null, non-blank input, a parsed value above 1 returns the decoded constant at
        // once. Otherwise return@run moves on to JSON parsing.
        if (sequence != null) {
            val blankArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
            blankArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = sequence
            if (!(ConstantTable.invokeByCode(null, ConstantTable.OP_IS_BLANK, blankArgs) as Boolean)) {
                if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) {
                    return EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false)
                }
                return@run
            }
        }
        // Reached only for null or blank input. A parsed value above 0 returns the decoded
        // constant, otherwise control falls through to parsing with that same input.
        if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) {
            return EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false)
        }
    }
    // Holds either a hash string or whatever OP_UNWRAP returns for a wrapped failure. It stays
    // Any? until the final cast.
    val jsonResult: Any?
    try {
        // The parse result is discarded. Only a thrown exception matters, and inside this try it
        // lands in the catch branch.
        Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false))
        // optString returns an empty string when the key is missing, so an absent field reaches
        // the blank fallback below instead of throwing. Text that is not a JSON object throws from
        // the constructor and is handled by the catch.
        var output: CharSequence = JSONObject(s).optString(EncodedStrings.decode(-1901025351, 756569547, -409018505, 1560374335, byteArrayOf(), false))
        if (output.isBlank()) {
            Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false))
            // An object that lacks the key, or holds a blank string under it, is therefore hashed
            // as its full original text.
            output = original as CharSequence
        }
        jsonResult = hexPrefix(output as String)
    } catch (e: Throwable) {
        val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
        failureArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = e
        // The exception is wrapped by OP_WRAP_FAILURE, and the wrapped value is passed to
        // OP_UNWRAP. What OP_IS_FAILURE later reports about the result picks the return value.
        val failure = ConstantTable.invokeByCode(null, ConstantTable.OP_WRAP_FAILURE, failureArgs)
        val resultArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
        resultArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) <= 1) 0 else 1] = failure
        jsonResult = ConstantTable.invokeByCode(null, ConstantTable.OP_UNWRAP, resultArgs)
    }
    // Computed on every path that reaches this point, before the failure test. The cast requires s
    // to be non-null here, otherwise it throws outside the try.
    val finalResult = hexPrefix(s as String)
    // If OP_IS_FAILURE reports true, the hash of the raw input is returned. Otherwise jsonResult
    // is cast to String and returned.
    return (if (ConstantTable.invokeByCode(null, ConstantTable.OP_IS_FAILURE, arrayOf<Any?>(jsonResult)) as Boolean) finalResult else jsonResult) as String
}

/**
 * Follows the same hashing steps as hexPrefix but has no blank shortcut and no truncation. Every
 * digest byte is rendered by digestByteToHex, and the whole joined text is returned.
 */
fun fullDigest(s: String): String {
    val separatorSeed = EncodedStrings.decode(byteArrayOf(), 958811909, 1163473133, 443337012, -1960363423, false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = s
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = separatorSeed
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)

    val algorithm = EncodedStrings.decode(511026300, 1512118380, byteArrayOf(), -336761335, 1883218011, false)
    val digestArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    digestArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = algorithm
    val digest = DigestDispatcher.dispatch(null, DigestDispatcher.OP_GET_DIGEST, digestArgs) as MessageDigest
    val charset: Charset = StandardCharsets.UTF_8
    val charsetName = EncodedStrings.decode(455679528, -743222268, -1348369843, -468996480, byteArrayOf(), false)
    // The size test is written inverted here (at most 3 gives 2), but it still yields the same
    // two-or-three choice as the other check arrays.
    val charsetArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
    charsetArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = charset
    charsetArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = charsetName
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, charsetArgs)

    val getBytesArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    // getBytesArgs carries only the charset, and s is the receiver of OP_GET_BYTES.
    getBytesArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) <= 1) 0 else 1] = charset
    val bytes = arrayOfNulls<Any>(2)
    bytes[0] = ConstantTable.invokeByCode(s, ConstantTable.OP_GET_BYTES, getBytesArgs) as ByteArray
    bytes[1] = EncodedStrings.decode(-1694465595, 1461791636, byteArrayOf(), false)
    val digestInput = arrayOf<Any?>(bytes[0])
    // The bytes and a decoded label are verified together before hashing, and only the bytes go
    // into digestInput.
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, bytes)

    val digestBytes = DigestDispatcher.dispatch(digest, DigestDispatcher.OP_DIGEST, digestInput) as ByteArray
    // The digest bytes are verified with another decoded label before formatting. hexDigest uses
    // the same label for its result.
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        digestBytes,
        EncodedStrings.decode(137058782, byteArrayOf(), 1646304322, 1110109999, false)
    ))
    // There is no take() here, so the output length follows the digest size, unlike the
    // 12-character cap in hexPrefix.
    return digestBytes.joinToString(EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false), transform = ::digestByteToHex)
}

/**
 * Hashes the UTF-8 bytes of input with the decoded algorithm and returns the digest as text from a
 * Base64.Encoder fetched through MethodDispatcher.
 */
fun base64Hash(input: String): String {
    val separatorSeed = EncodedStrings.decode(byteArrayOf(), 958811909, 1163473133, 443337012, -1960363423, false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = input
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = separatorSeed
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)

    // The encoder is fetched before the digest. Its argument array holds zero or one null slot
    // depending on a parsed value, and the result is cast to java.util.Base64.Encoder.
    val buffer = MethodDispatcher.invokeByCode(
        null,
        MethodDispatcher.OP_BASE64_ENCODER,
        arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0)
    ) as Base64.Encoder

    val algorithm = EncodedStrings.decode(511026300, 1512118380, byteArrayOf(), -336761335, 1883218011, false)
    val digestArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    digestArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = algorithm
    val md = DigestDispatcher.dispatch(null, DigestDispatcher.OP_GET_DIGEST, digestArgs) as MessageDigest
    val charset: Charset = StandardCharsets.UTF_8
    val charsetName = EncodedStrings.decode(455679528, -743222268, -1348369843, -468996480, byteArrayOf(), false)
    val charsetArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    charsetArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = charset
    charsetArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = charsetName
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, charsetArgs)

    // getBytesArgs is sized zero or one, and slot 0 is written directly on the next line, so the
    // one-slot size is needed for the call to proceed.
    val getBytesArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) <= 0) 0 else 1)
    getBytesArgs[0] = charset
    val bytes = arrayOfNulls<Any>(2)
    bytes[0] = ConstantTable.invokeByCode(input, ConstantTable.OP_GET_BYTES, getBytesArgs) as ByteArray
    bytes[1] = EncodedStrings.decode(-1694465595, 1461791636, byteArrayOf(), false)
    val digestInput = arrayOf<Any?>(bytes[0])
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, bytes)

    val digestBytes = DigestDispatcher.dispatch(md, DigestDispatcher.OP_DIGEST, digestInput) as ByteArray
    // The encoder is the receiver of OP_BASE64_ENCODE and the digest bytes its only argument. The
    // result is cast to String before a final verify.
    val base64String = MethodDispatcher.invokeByCode(buffer, MethodDispatcher.OP_BASE64_ENCODE, arrayOf<Any?>(digestBytes)) as String
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        base64String,
        EncodedStrings.decode(-1886160838, byteArrayOf(), -1028118274, -1858368614, false)
    ))
    return base64String
}

/**
 * Hashes a raw byte array with the decoded algorithm, with no charset step, and joins each digest
 * byte as rendered by bytesDigestByteToHex using the shared decoded separator.
 */
fun hexDigest(bytes: ByteArray): String {
    // In the ByteArray variants, paramName rather than separatorSeed is the second value given to
    // the argument check.
    val paramName = EncodedStrings.decode(-1752479350, 1213069813, -541076750, -986792336, byteArrayOf(), false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = bytes
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = paramName
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)

    val algorithm = EncodedStrings.decode(511026300, 1512118380, byteArrayOf(), -336761335, 1883218011, false)
    val digestArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    digestArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = algorithm
    val variable = DigestDispatcher.dispatch(null, DigestDispatcher.OP_GET_DIGEST, digestArgs) as MessageDigest

    // bytes goes to the digest as passed, so the hash covers exactly the caller's array, empty
    // arrays included.
    val digestInput = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    digestInput[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = bytes
    val byteArr = DigestDispatcher.dispatch(variable, DigestDispatcher.OP_DIGEST, digestInput) as ByteArray

    // This label has the same decode arguments as the one fullDigest verifies its digest against.
    val resultName = EncodedStrings.decode(137058782, byteArrayOf(), 1646304322, 1110109999, false)
    val verifyArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    verifyArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = byteArr
    verifyArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) <= 0) 0 else 1] = resultName
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, verifyArgs)
    return byteArr.joinToString(EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false), transform = ::bytesDigestByteToHex)
}

/**
 * The ByteArray counterpart of base64Hash: the raw data is digested, and the digest bytes are
 * returned as encoder output.
 */
fun base64Digest(data: ByteArray): String {
    val paramName = EncodedStrings.decode(-1752479350, 1213069813, -541076750, -986792336, byteArrayOf(), false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = data
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = paramName
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)

    // As in base64Hash, the encoder is obtained before the digest, so a failure to get it stops
    // the function before any hashing.
    val encoder = MethodDispatcher.invokeByCode(null, MethodDispatcher.OP_BASE64_ENCODER, arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0)) as Base64.Encoder

    val algorithm = EncodedStrings.decode(511026300, 1512118380, byteArrayOf(), -336761335, 1883218011, false)
    val digestArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    digestArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = algorithm
    val variable = DigestDispatcher.dispatch(null, DigestDispatcher.OP_GET_DIGEST, digestArgs) as MessageDigest

    val digestInput = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    digestInput[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = data
    val finalDigest = DigestDispatcher.dispatch(variable, DigestDispatcher.OP_DIGEST, digestInput) as ByteArray

    val encodeArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    // The index test is inverted here, giving 0 for parsed values up to 1 and 1 otherwise.
    encodeArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) <= 1) 0 else 1] = finalDigest
    val base64Str = MethodDispatcher.invokeByCode(encoder, MethodDispatcher.OP_BASE64_ENCODE, encodeArgs) as String
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        base64Str,
        EncodedStrings.decode(-1886160838, byteArrayOf(), -1028118274, -1858368614, false)
    ))
    return base64Str
}

/**
 * Trims s, turns the trimmed CharSequence back into a String, and passes it with a 0-or-1 flags
 * value to DispatchTable.OP_TO_BYTES. It returns the ByteArray from that call after a verify step.
 */
fun toBytes(s: String): ByteArray {
    val separatorSeed = EncodedStrings.decode(byteArrayOf(), 958811909, 1163473133, 443337012, -1960363423, false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = s
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = separatorSeed
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)

    val sequence: CharSequence = s
    val trimArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    trimArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = sequence
    // OP_TRIM runs first with the sequence as its argument. Its CharSequence result then becomes
    // the receiver of OP_TO_STRING, whose result is cast to String.
    val trimmed = ConstantTable.invokeByCode(
        ConstantTable.invokeByCode(null, ConstantTable.OP_TRIM, trimArgs) as CharSequence,
        ConstantTable.OP_TO_STRING,
        arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0)
    ) as String
    // flags is 1 or 0 depending on a parsed decoded integer and fills the second argument slot of
    // the byte conversion.
    val flags = if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0
    val decodeArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    decodeArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = trimmed
    decodeArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) <= 0) 0 else 1] = flags

    // The result is cast to ByteArray, so any other result type raises ClassCastException before
    // the verify call.
    val decoded = DispatchTable.dispatchCall(null, DispatchTable.OP_TO_BYTES, decodeArgs) as ByteArray

    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        decoded,
        EncodedStrings.decode(byteArrayOf(), 1803797980, -337943267, 1372742317, 1809482488, false)
    ))
    return decoded
}

/**
 * Renders one byte as text. The byte is boxed through OP_BOX_BYTE and placed in a one-element
 * array. That array is copied with OP_COPY_ARRAY, and the copy is passed together with a decoded
 * format string to OP_FORMAT. The formatted String is verified against a decoded label and
 * returned.
 */
private fun byteToHex(b: Byte): CharSequence {
    val format = EncodedStrings.decode(-1990548249, byteArrayOf(), 1583468365, 1790029245, false)
    // count serves both as the length of arr and as the length argument to the copy, so the copy
    // matches the array just filled.
    val count = if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0
    val arr = arrayOfNulls<Any>(count)
    val slot = if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0
    val boxArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    boxArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = b
    // The boxed result is cast to Byte and stored in the Any? array at the chosen slot.
    arr[slot] = CallDispatcher.dispatch(null, CallDispatcher.OP_BOX_BYTE, boxArgs) as Byte
    val copyArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    copyArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = arr
    copyArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = count
    // The copy result is cast to Array<*> and is what OP_FORMAT receives alongside the format
    // string.
    val byteArray = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_COPY_ARRAY, copyArgs) as Array<*>
    val formatArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
    formatArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = format
    formatArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = byteArray
    val formatted = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_FORMAT, formatArgs) as String
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        formatted,
        EncodedStrings.decode(-1135476144, -2097882303, -1028443298, 1805596745, byteArrayOf(), false)
    ))
    return formatted
}

/**
 * Runs the same steps as byteToHex, with the same format string and label, and is the per-byte
 * formatter for fullDigest.
 */
private fun digestByteToHex(b: Byte): CharSequence {
    val format = EncodedStrings.decode(-1990548249, byteArrayOf(), 1583468365, 1790029245, false)
    val count = if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0
    val arr = arrayOfNulls<Any>(count)
    val slot = if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0
    val boxArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    boxArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = b
    arr[slot] = CallDispatcher.dispatch(null, CallDispatcher.OP_BOX_BYTE, boxArgs) as Byte
    val copyArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
    copyArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = arr
    copyArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = count
    val byteArray = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_COPY_ARRAY, copyArgs) as Array<*>
    val formatArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
    formatArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = format
    formatArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = byteArray
    val formatted = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_FORMAT, formatArgs) as String
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        formatted,
        EncodedStrings.decode(-1135476144, -2097882303, -1028443298, 1805596745, byteArrayOf(), false)
    ))
    return formatted
}

/**
 * Runs the same steps as byteToHex and digestByteToHex and is the per-byte formatter for
 * hexDigest. Its copyArgs array is sized two or three rather than one or two.
 */
private fun bytesDigestByteToHex(byte: Byte): CharSequence {
    val format = EncodedStrings.decode(-1990548249, byteArrayOf(), 1583468365, 1790029245, false)
    val count = if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0
    val arr = arrayOfNulls<Any>(count)
    val slot = if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0
    val boxArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    boxArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = byte
    arr[slot] = CallDispatcher.dispatch(null, CallDispatcher.OP_BOX_BYTE, boxArgs) as Byte
    val copyArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 3) 3 else 2)
    copyArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = arr
    copyArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = count
    val byteArray = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_COPY_ARRAY, copyArgs) as Array<*>
    val formatArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
    formatArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = format
    formatArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = byteArray
    val formatted = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_FORMAT, formatArgs) as String
    ConstantTable.invokeByCode(null, ConstantTable.OP_VERIFY, arrayOf<Any?>(
        formatted,
        EncodedStrings.decode(-1135476144, -2097882303, -1028443298, 1805596745, byteArrayOf(), false)
    ))
    return formatted
}

/**
 * Returns a decoded constant for blank input and the input unchanged when it is 16 characters or
 * fewer. Otherwise it returns 8 leading and 8 trailing characters joined by three dots.
 */
fun previewText(input: String): String {
    // resultHead starts as the input and is replaced only on the long path, so short input is
    // returned as the same object.
    var resultHead = input
    // cacheAnchor is the second value for the argument check. Its decode arguments differ from
    // separatorSeed in the other functions.
    val cacheAnchor = EncodedStrings.decode(byteArrayOf(), -1078433151, 1021705296, -444397241, -1685001042, false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = input
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = cacheAnchor
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)
    val sequence: CharSequence = input
    val blankArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    blankArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = sequence
    if (ConstantTable.invokeByCode(null, ConstantTable.OP_IS_BLANK, blankArgs) as Boolean) {
        return EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false)
    }
    // The test is strictly over 16. A 16-character input stays whole, while a 17-character one
    // becomes 8 + 3 + 8 = 19 characters if both pieces come back at full size.
    if ((ConstantTable.invokeByCode(input, ConstantTable.OP_LENGTH, arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0)) as Int) > 16) {
        val headArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
        headArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = input
        headArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = 8
        val head = CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_TAKE, headArgs) as String
        val tailArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 1) 2 else 1)
        // Both slots are written by fixed index, so tailArgs has to come out with two slots.
        tailArgs[0] = input
        tailArgs[1] = 8
        val tail = ArrayDispatcher.dispatch(null, ArrayDispatcher.OP_TAKE_LAST, tailArgs) as String
        resultHead = "$head...$tail"
    }
    return resultHead
}

/**
 * For non-blank input, replaces every match of a decoded regex with the same decoded constant that
 * blank input returns, then caps the result at 64 characters. Blank input returns that constant
 * directly.
 */
fun compactText(incomingInput: String): String {
    // Built with the same decode arguments as cacheAnchor in previewText, and used only as the
    // second value for the argument check.
    val separatorSeed = EncodedStrings.decode(byteArrayOf(), -1078433151, 1021705296, -444397241, -1685001042, false)
    val checkArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) > 3) 3 else 2)
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = incomingInput
    checkArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = separatorSeed
    ConstantTable.invokeByCode(null, ConstantTable.OP_CHECK_ARGS, checkArgs)
    val sequence: CharSequence = incomingInput
    val blankArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0)
    blankArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = sequence

    if (ConstantTable.invokeByCode(null, ConstantTable.OP_IS_BLANK, blankArgs) as Boolean) {
        return EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false)
    } else {
        // The Regex is compiled anew on every non-blank call from decoded pattern text.
        val patternRegex = Regex(EncodedStrings.decode(-700969268, -2062814824, byteArrayOf(), -1987379314, -727339699, false))
        val replacement = EncodedStrings.decode(ByteArray(0), -1444033172, 1218157825, false)
        val replaceArgs = arrayOfNulls<Any>(if (Integer.parseInt(EncodedStrings.decode(186949597, -2077586513, -405296942, byteArrayOf(-57), false)) <= 3) 2 else 3)
        replaceArgs[if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) > 1) 1 else 0] = sequence
        replaceArgs[if (Integer.parseInt(EncodedStrings.decode(1399354952, byteArrayOf(20), 1613969568, false)) > 0) 1 else 0] = replacement
        // The Regex is the receiver, and the original sequence and the replacement are the
        // arguments. The replaced text is cast to String.
        val name = ArrayDispatcher.dispatch(patternRegex, ArrayDispatcher.OP_REPLACE_REGEX, replaceArgs) as String
        // The parse result is discarded, so this line only matters if the decoded text is not an
        // integer.
        Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false))
        // The cap is strictly over 64, so a result of exactly 64 characters is kept whole.
        val shouldTruncate = (ConstantTable.invokeByCode(name, ConstantTable.OP_LENGTH, arrayOfNulls<Any>(
            if (Integer.parseInt(EncodedStrings.decode(-21560690, byteArrayOf(124), -1018165199, false)) <= 1) 0 else 1
        )) as Int) > 64
        return if (shouldTruncate) {
            // Example: a 100-character result after replacement is cut to its first 64 characters
            // by OP_TAKE.
            CodeDispatcher.dispatchByCode(null, CodeDispatcher.OP_TAKE, arrayOf<Any?>(name, 64)) as String
        } else {
            name
        }
    }
}
