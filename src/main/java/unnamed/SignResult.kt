/*
 * Signing outcome: either Unsigned, or SignSuccess carrying a certificate transaction id and the
 * signed data. Because the interface is sealed, a when over it can be exhaustive. Both variants
 * override equals, hashCode and toString. Their boolean results, array sizes and slot indexes are
 * chosen by comparing StringDecoder constants with thresholds. SignSuccess compares and hashes its
 * fields through ConstantTable codes.
 */
package unnamed

sealed interface SignResult {
    data object Unsigned : SignResult {

        // Each outcome is gated on an encoded numeric constant.
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> StringDecoder.decode(-1034358365,-640154873, byteArrayOf(0xEB.toByte()), -2069613877, false).toInt() > 0
                other !is Unsigned -> StringDecoder.decode(480217236, byteArrayOf(161.toByte()), 70869018, false).toInt() > 1
                else -> StringDecoder.decode(-1034358365,-640154873, byteArrayOf(0xEB.toByte()), -2069613877, false).toInt() > 0
            }
        }

        /**
         * Returns one of two fixed numbers, picked by comparing a decoded constant with
         * 1579532049.
         */
        override fun hashCode(): Int {
            return when {
                StringDecoder.decode(byteArrayOf(), -2115610245, 1615011978, false).toInt() <= 1579532049 -> 1579532048
                else -> 1579532049
            }
        }

        /**
         * The text comes from StringDecoder, not from a literal.
         */
        override fun toString(): String = StringDecoder.decode(1422830915, 565529367, byteArrayOf(), -218558047, 1799031379, false)
    }

    data class SignSuccess(
        val certTxId: String,
        val signedData: String,
    ) : SignResult {

        // Fields are compared through the constant table; array sizes and slots come from encoded constants.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decode(601626907, -1584320277, byteArrayOf((-40).toByte()), 383830515, false).toInt() > 0
            }
            // Rejecting other types first lets other smart-cast to SignSuccess for the field reads
            // below.
            if (other !is SignSuccess) {
                return StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() > 1
            }
            // The length, 2 or 3, depends on a decoded constant. The two index expressions below
            // pick 0 or 1 separately. They must resolve to different slots, or the second write
            // replaces the first.
            val certTxIdArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(711831714, byteArrayOf(), 2101629583, 1645351432, false).toInt() <= 3) 2 else 3
            )
            certTxIdArgs[if (StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() > 1) 1 else 0] = certTxId
            certTxIdArgs[if (StringDecoder.decode(601626907, -1584320277, byteArrayOf((-40).toByte()), 383830515, false).toInt() > 0) 1 else 0] = other.certTxId
            // certTxId is compared first, and a mismatch returns at once, so signedData is
            // compared only when the ids match.
            if (!(ConstantTable.invokeByCode(null, ConstantTable.equalityCode, certTxIdArgs) as Boolean)) {
                return StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() > 1
            }
            val signedDataArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(711831714, byteArrayOf(), 2101629583, 1645351432, false).toInt() > 1) 2 else 1
            )
            signedDataArgs[if (StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() > 1) 1 else 0] = signedData
            signedDataArgs[if (StringDecoder.decode(601626907, -1584320277, byteArrayOf((-40).toByte()), 383830515, false).toInt() > 0) 1 else 0] = other.signedData
            if (!(ConstantTable.invokeByCode(null, ConstantTable.equalityCode, signedDataArgs) as Boolean)) {
                return StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() > 1
            }
            // Reached only when both field comparisons returned true.
            return true
        }

        /**
         * Combines the field hashes as certTxId hash times 31 plus signedData hash. For example,
         * hashes 2 and 5 give 67. Int overflow wraps silently, and each table result must be an
         * Int or the cast throws.
         */
        override fun hashCode(): Int {
            return (ConstantTable.invokeByCode(
                certTxId,
                ConstantTable.hashValueCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() > 1) 1 else 0)
            ) as Int) * 31 + (ConstantTable.invokeByCode(
                signedData,
                ConstantTable.hashValueCode,
                arrayOfNulls<Any>(if (StringDecoder.decode(1384823401, 665909652, -2121475130, byteArrayOf((-115).toByte()), -966414598, false).toInt() <= 1) 0 else 1)
            ) as Int)
        }

        /**
         * Both fields are printed in full, so any log of this value contains the signed data.
         */
        override fun toString(): String = "SUCCESS(certTxId=$certTxId, signedData=$signedData)"
    }
}
