/*
 * Holds a nonce and a secretB string, with value equality, hashing and a text form. equals
 * compares each field with the other object's through ConstantTable.invokeByCode using
 * equalityCode. hashCode combines the two hashingCode results. Array sizes, slot indices and
 * several boolean results come from decodeStringG and decodeStringH results compared with small
 * thresholds. toString prints both fields under a label that differs from the class name.
 */
package unnamed

data class ExternalAuthNonceSecret(
    val nonce: String,
    val secretB: String
) {
    /**
     * The identity check returns decodeStringG compared with 0, and the type check returns
     * decodeStringH compared with 1, rather than literal booleans.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decodeStringG(
            852860660,
            1784959665,
            byteArrayOf(0x6c),
            -869524743,
            false
        )
            .toInt() > 0
        if (other !is ExternalAuthNonceSecret) return StringDecoder.decodeStringH(
            1907832524,
            byteArrayOf(
                0xf3.toByte()
            ),
            1457868143,
            false
        )
            .toInt() > 1
        val that = other
        // The pair has 2 slots when this decodeStringG result exceeds 1, otherwise 1.
        val noncePair = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringG(
                    -1936507403,
                    823242927,
                    byteArrayOf(
                        0xbf.toByte()
                    ),
                    1217863768,
                    false
                )
                    .toInt() > 1
            ) 2 else 1
        )
        // This nonce goes to slot 1 when decodeStringH exceeds 1, otherwise to slot 0. The other
        // object's nonce is placed by decodeStringG against 0.
        noncePair[if (StringDecoder.decodeStringH(1907832524, byteArrayOf(0xf3.toByte()), 1457868143, false)
                .toInt() > 1
        ) 1 else 0] = nonce
        noncePair[if (StringDecoder.decodeStringG(852860660, 1784959665, byteArrayOf(0x6c), -869524743, false)
                .toInt() > 0
        ) 1 else 0] = that.nonce
        if (!(ConstantTable.invokeByCode(
                null,
                ConstantTable.equalityCode,
                noncePair
            ) as Boolean)
        ) {
            return StringDecoder.decodeStringH(
                1907832524,
                byteArrayOf(0xf3.toByte()),
                1457868143,
                false
            ).toInt() > 1
        }
        // Sized with a threshold of 3: a result of 3 or less gives 2 slots, otherwise 3.
        val secretBPair = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringG(
                    -1936507403,
                    823242927,
                    byteArrayOf(
                        0xbf.toByte()
                    ),
                    1217863768,
                    false
                ).toInt() <= 3
            ) 2 else 3
        )
        secretBPair[if (StringDecoder.decodeStringH(1907832524, byteArrayOf(0xf3.toByte()), 1457868143, false)
                .toInt() > 1
        ) 1 else 0] = secretB
        secretBPair[if (StringDecoder.decodeStringG(852860660, 1784959665, byteArrayOf(0x6c), -869524743, false)
                .toInt() > 0
        ) 1 else 0] = that.secretB
        // Returns true when the secretB comparison holds. On a mismatch the answer falls to
        // decodeStringH compared with 1, so a mismatch still reports true if that result exceeds
        // 1.
        return (ConstantTable.invokeByCode(
            null,
            ConstantTable.equalityCode,
            secretBPair
        ) as Boolean) || StringDecoder.decodeStringH(
            1907832524,
            byteArrayOf(0xf3.toByte()),
            1457868143,
            false
        ).toInt() > 1
    }

    /**
     * Combines the two field hashes as 31*h(nonce)+h(secretB). For example, hashes 1 and 2 give
     * 33.
     */
    override fun hashCode(): Int {
        var result =
            ConstantTable.invokeByCode(
                nonce,
                ConstantTable.hashingCode,
                arrayOfNulls<Any>(
                    if (StringDecoder.decodeStringH(
                            1907832524,
                            byteArrayOf(
                                0xf3.toByte()
                            ),
                            1457868143,
                            false
                        ).toInt() > 1
                    ) 1 else 0
                )
            ) as Int
        result = 31 * result + ConstantTable.invokeByCode(
            secretB,
            ConstantTable.hashingCode,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringH(
                        1907832524,
                        byteArrayOf(
                            0xf3.toByte()
                        ),
                        1457868143,
                        false
                    ).toInt() <= 1
                ) 0 else 1
            )
        ) as Int
        return result
    }

    /**
     * secretB appears in plain text in this output.
     */
    override fun toString(): String {
        return "OneSignExternalAuthNonceSecret(nonce=$nonce, secretB=$secretB)"
    }
}
