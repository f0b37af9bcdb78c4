/*
 * Converts between hex text and byte arrays. hexToBytes checks the string's length, then walks it
 * two characters at a time and turns each pair into one byte. bytesToHex formats each byte
 * separately through byteToHex and joins the pieces. Length, character access, digit parsing,
 * boxing, array copying and formatting all go through dispatch tables selected by code constants.
 * Many array sizes, indices and divisors are picked by comparing StringDecoder results with
 * thresholds.
 */
package unnamed

object HexCodec {
    /** Decodes a string of hex digit pairs into bytes. */
    @JvmStatic
    fun hexToBytes(s: String?): ByteArray {
        // An exception is thrown before parsing only when s is non-null and a mixed test holds.
        // The string length, read through the length dispatch, is taken modulo a divisor of 2 or
        // 1, and the branch chosen by that result compares a further decoded value with its own
        // threshold.
        if (s != null && (if ((RuntimeDispatcher.invokeByCode(
                    s, RuntimeDispatcher.lengthCode, arrayOfNulls<Any>(
                        if (StringDecoder.decodeBytesFourthFourKeys(
                                2020650058,
                                -980898527,
                                -2134363357,
                                byteArrayOf(-61),
                                784927041,
                                false
                            ).toInt() > 1
                        ) 1 else 0
                    )
                ) as Int) % (if (StringDecoder.decodeBytesSecondThreeKeys(
                        -1045694983,
                        byteArrayOf(-100),
                        -373563097,
                        1701902688,
                        false
                    ).toInt() > 1
                ) 2 else 1) == 0
            ) StringDecoder.decodeBytesFirst(
                byteArrayOf(82),
                -1262098176,
                1995759515,
                false
            ).toInt() <= 0
            else StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt() <= 1)
        ) {
            StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt()
            // The error text comes from StringDecoder and is passed through the toString dispatch
            // before it becomes the exception message.
            val message = StringDecoder.decodeStringA(
                1585024371,
                1640255689,
                byteArrayOf(),
                false
            )
            throw IllegalArgumentException(
                RuntimeDispatcher.invokeByCode(
                    message, RuntimeDispatcher.toStringCode, arrayOfNulls<Any>(
                        if (StringDecoder.decodeBytesFourthFourKeys(
                                2020650058,
                                -980898527,
                                -2134363357,
                                byteArrayOf(-61),
                                784927041,
                                false
                            ).toInt() > 1
                        ) 1 else 0
                    )
                ) as String
            )
        }
        // The number of output bytes is the length divided by 3 or 2 using integer division. With
        // a divisor of 2, an eight-character string gives four bytes, and a trailing odd
        // character, such as index 6 of a seven-character string, is never read.
        val size = (RuntimeDispatcher.invokeByCode(
            s, RuntimeDispatcher.lengthCode, arrayOfNulls<Any>(
                if (StringDecoder.decodeBytesFourthFourKeys(
                        2020650058,
                        -980898527,
                        -2134363357,
                        byteArrayOf(-61),
                        784927041,
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        ) as Int) / (if (StringDecoder.decodeBytesSecondThreeKeys(
                -1045694983,
                byteArrayOf(-100),
                -373563097,
                1701902688,
                false
            ).toInt() > 3
        ) 3 else 2)
        val bytes = ByteArray(size)
        // The loop starts at index 0 or 1 depending on a decoded value; each pass fills bytes[i],
        // so a start of 1 leaves bytes[0] as zero.
        var i = if (StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt() > 1
        ) 1 else 0
        while (i < size) {
            // The high character's position is step * i, while the low character's position is
            // always i * 2 + 1. With a step of 2 the two are adjacent, so i = 1 reads indices 2
            // and 3.
            val step = if (StringDecoder.decodeBytesSecondThreeKeys(
                    -1045694983,
                    byteArrayOf(-100),
                    -373563097,
                    1701902688,
                    false
                ).toInt() > 3
            ) 3 else 2
            val highChar = NativeCallDispatcher.dispatch(
                s, NativeCallDispatcher.code40, arrayOf<Any?>(step * i)
            ) as Char
            // Digit values come from the dispatched digit call with radix 16; a negative result
            // marks a character that is not a hex digit, and the check below turns it into an
            // exception.
            val high = ReflectiveDispatcher.invokeByCode(
                null, ReflectiveDispatcher.digitCode, arrayOf<Any?>(highChar, 16)
            ) as Int
            val highIndex = i * 2
            val lowIndex = highIndex + 1
            val lowChar = NativeCallDispatcher.dispatch(
                s, NativeCallDispatcher.code40, arrayOf<Any?>(lowIndex)
            ) as Char
            val low = ReflectiveDispatcher.invokeByCode(
                null, ReflectiveDispatcher.digitCode, arrayOf<Any?>(lowChar, 16)
            ) as Int
            // The message names the characters at i * 2 and i * 2 + 1, in that order.
            if (high < 0 || low < 0) {
                val message = "Invalid hex digit " + (NativeCallDispatcher.dispatch(
                    s, NativeCallDispatcher.code40, arrayOf<Any?>(highIndex)
                ) as Char) + (NativeCallDispatcher.dispatch(
                    s, NativeCallDispatcher.code40, arrayOf<Any?>(lowIndex)
                ) as Char)
                throw IllegalArgumentException(message)
            }
            // The high digit fills the top four bits: for "a3", high 10 and low 3 give 0xA3, which
            // toByte stores as -93.
            bytes[i] = (low or (high shl 4)).toByte()
            i++
        }
        // When an empty string passes the length check, size is 0, the loop is skipped and an
        // empty array is returned.
        return bytes
    }

    /**
     * Formats one byte with a format string from StringDecoder. The byte is boxed through a
     * dispatched call into a values array, values and count go to the copy dispatch, and the
     * result plus the format go to the format dispatch, whose result is cast to String.
     */
    private fun byteToHex(b: Byte): CharSequence {
        val format = StringDecoder.decodeBytesSecondThreeKeys(
            1722632014,
            byteArrayOf(),
            -679944715,
            -496464675,
            false
        )
        // count is 1 or 0 and sizes values, so the store at valueIndex below needs that index to
        // be smaller than count.
        val count = if (StringDecoder.decodeBytesFirst(
                byteArrayOf(82),
                -1262098176,
                1995759515,
                false
            ).toInt() > 0
        ) 1 else 0
        val values = arrayOfNulls<Any>(count)
        val valueIndex = if (StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt() > 1
        ) 1 else 0
        val boxArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesFirst(
                    byteArrayOf(82),
                    -1262098176,
                    1995759515,
                    false
                ).toInt() > 0
            ) 1 else 0
        )
        boxArgs[if (StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt() > 1
        ) 1 else 0] = b
        // The byte passes through the dispatch entry decodedValue187 and must come back as a Byte
        // for the cast to succeed.
        values[valueIndex] = CallDispatcher.dispatch(null, CallDispatcher.decodedValue187, boxArgs) as Byte
        // copyArgs has 2 or 3 slots. values and count are placed at indices picked by decoded
        // values, so those indices must differ for both entries to survive.
        val copyArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesSecondThreeKeys(
                    -1045694983,
                    byteArrayOf(-100),
                    -373563097,
                    1701902688,
                    false
                ).toInt() <= 3
            ) 2 else 3
        )
        copyArgs[if (StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt() > 1
        ) 1 else 0] = values
        copyArgs[if (StringDecoder.decodeBytesFirst(
                byteArrayOf(82),
                -1262098176,
                1995759515,
                false
            ).toInt() > 0
        ) 1 else 0] = count
        // The copy dispatch must return an Array<Any?> or the cast throws.
        val copied = ArrayFormatDispatcher.dispatchByCode(
            null, ArrayFormatDispatcher.copyOfCode, copyArgs
        ) as Array<Any?>
        // formatArgs has 1 or 2 slots and holds the format string and the copied array at decoded
        // indices.
        val formatArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeBytesSecondThreeKeys(
                    -1045694983,
                    byteArrayOf(-100),
                    -373563097,
                    1701902688,
                    false
                ).toInt() > 1
            ) 2 else 1
        )
        formatArgs[if (StringDecoder.decodeBytesFourthFourKeys(
                2020650058,
                -980898527,
                -2134363357,
                byteArrayOf(-61),
                784927041,
                false
            ).toInt() > 1
        ) 1 else 0] = format
        formatArgs[if (StringDecoder.decodeBytesFirst(
                byteArrayOf(82),
                -1262098176,
                1995759515,
                false
            ).toInt() > 0
        ) 1 else 0] = copied
        return ArrayFormatDispatcher.dispatchByCode(
            null, ArrayFormatDispatcher.formatCode, formatArgs
        ) as String
    }

    /** Encodes bytes as hex, each byte formatted on its own. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String {
        // The separator between hex pieces comes from StringDecoder. An empty byte array yields an
        // empty string, since joinToString adds no prefix or postfix by default.
        return bytes.joinToString(
            StringDecoder.decodeBytesThirdThreeKeys(
                -188203901,
                -1982044157,
                ByteArray(0),
                2112460237,
                false
            ),
            transform = HexCodec::byteToHex
        )
    }
}
