/*
 * Turns a resident number string into thirteen digit values, then writes those digits into one
 * UTF-8 byte array along with a JSON-encoded string and three fixed labels. parseDigits produces
 * the ByteArray that encodeWithDigits checks and consumes, so a caller parses first and then
 * encodes. Both functions zero their working buffers when they fail. encodeWithDigits also zeroes
 * its label and value copies before returning, while the digits array stays with the caller.
 */
@file:JvmName("ResidentNumberCodec")

package unnamed

import java.nio.charset.StandardCharsets
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

const val RESIDENT_NUMBER_LENGTH = 13

/**
 * Subtracting this from a digit char gives its value: '7'.code is 55, and 55 minus 48 is 7. Adding
 * it reverses the conversion.
 */
const val ASCII_ZERO = '0'.code

@JvmField
val FIRST_LABEL = StringDecoder.decodeStringB(
    -380475887,
    byteArrayOf(),
    -1938002664,
    false
)

@JvmField
val SECOND_LABEL = StringDecoder.decodeStringC(
    588272986,
    -673743715,
    byteArrayOf(),
    2039117982,
    false
)

@JvmField
val THIRD_LABEL = StringDecoder.decodeStringB(
    -1477757425,
    byteArrayOf(),
    -592162434,
    false
)

/**
 * Extracts exactly [RESIDENT_NUMBER_LENGTH] digit values from [value], skipping hyphens and whitespace.
 */
fun parseDigits(value: String): ByteArray {
    val digits = ByteArray(RESIDENT_NUMBER_LENGTH)
    var digitIndex = 0
    var index = 0

    try {
        while (index < value.length) {
            val char = value[index]

            when {
                char in '0'..'9' -> {
                    // This check runs before the write, so a fourteenth digit fails here instead
                    // of overflowing digits.
                    require(digitIndex < RESIDENT_NUMBER_LENGTH) {
                        StringDecoder.decodeStringD(
                            -1803909672,
                            byteArrayOf(),
                            1365873857,
                            434676989,
                            false
                        )
                    }

                    digits[digitIndex] = (char.code - ASCII_ZERO).toByte()
                    digitIndex += 1
                }

                // Separators are skipped without advancing digitIndex, so "900101-1234567" yields
                // the same digits as "9001011234567".
                char == '-' || char.isWhitespace() -> Unit

                else -> throw IllegalArgumentException(
                    StringDecoder.decodeStringE(
                        byteArrayOf(),
                        1667236791,
                        1088514177,
                        false
                    )
                )
            }

            index += 1
        }

        require(digitIndex == RESIDENT_NUMBER_LENGTH) {
            "Resident registration number must contain ${RESIDENT_NUMBER_LENGTH} digits."
        }

        return digits
    } catch (exception: Exception) {
        // Any failure, including the require checks, clears the partly filled digits before
        // rethrowing.
        digits.fill(0)
        throw exception
    }
}

/**
 * Concatenates the first label, the JSON-encoded [value], the second label,
 * the ASCII form of [digits] and the third label.
 */
fun encodeWithDigits(
    value: String,
    digits: ByteArray,
): ByteArray {
    require(digits.size == RESIDENT_NUMBER_LENGTH) {
        StringDecoder.decodeString(
            378794559,
            -1772851588,
            byteArrayOf(),
            false
        )
    }

    // Values outside 0..9 would produce non-digit ASCII bytes in the output.
    digits.forEach { digit ->
        require(digit in 0..9) {
            StringDecoder.decodeStringB(
                -559829291,
                byteArrayOf(),
                -1389631602,
                false
            )
        }
    }

    val prefix = FIRST_LABEL.toByteArray(StandardCharsets.UTF_8)
    val valueJson = Json.encodeToString(value)
    val valueBytes = valueJson.toByteArray(StandardCharsets.UTF_8)
    val suffix = SECOND_LABEL.toByteArray(StandardCharsets.UTF_8)
    val tail = THIRD_LABEL.toByteArray(StandardCharsets.UTF_8)
    var output: ByteArray? = null

    try {
        // The array is sized exactly. A value of ab encodes as four JSON bytes including quotes,
        // so the total is the three label sizes plus 4 plus 13.
        output = ByteArray(prefix.size + valueBytes.size + suffix.size + digits.size + tail.size)
        prefix.copyInto(output, 0)
        var outputOffset = prefix.size
        valueBytes.copyInto(output, outputOffset)
        outputOffset += valueBytes.size
        suffix.copyInto(output, outputOffset)
        outputOffset += suffix.size
        for (digit in digits) {
            output[outputOffset] = (digit + ASCII_ZERO).toByte()
            outputOffset += 1
        }
        tail.copyInto(output, outputOffset)

        return output
    } catch (error: Exception) {
        // output is null if allocation failed; otherwise the half-written output is cleared.
        output?.fill(0)
        throw error
    } finally {
        // This runs after the return value is built. output is a separate array, so clearing these
        // copies leaves the result intact.
        prefix.fill(0)
        valueBytes.fill(0)
        suffix.fill(0)
        tail.fill(0)
    }
}
