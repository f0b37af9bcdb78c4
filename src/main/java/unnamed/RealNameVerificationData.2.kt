/*
 * Holds the six string values of a real-name verification result, of which only resultMessage may
 * be null. Equality and hashing send each field through ConstantTable.dispatch, using the
 * ARE_EQUAL and HASH_CODE selectors. The array sizes, slot indexes and early return values come
 * from StringDecoder.decode results compared against small thresholds. toString builds its text
 * directly from the fields.
 */
package unnamed

/**
 * Because all three of equals, hashCode and toString are overridden, the data class generates none
 * of them, though copy and componentN are still generated.
 */
data class RealNameVerificationData(
    val resultCode: String,
    val resultMessage: String?,
    val transactionId: String,
    val encryptedCi: String,
    val secretInitialVector: String,
    val command: String
) {
    // Field comparison goes through the runtime dispatcher; argument slots and results depend on decoded values.
    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns a Boolean that comes from comparing a decoded number with
        // zero, not from a literal.
        if (this === other) return StringDecoder.decode(-918744673, -583448945, byteArrayOf(-76), -951706037, false).toInt() > 0
        // Null and any other type land here, so the field comparisons below only ever see a
        // RealNameVerificationData.
        if (other !is RealNameVerificationData) return StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1

        // The array holds 3 or 2 slots depending on a decoded threshold, and the next two lines
        // also pick each side's slot from decoded values.
        val resultCodeArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(127), -1233075868, -2030586100, false).toInt() > 3) 3 else 2)
        resultCodeArgs[if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0] = resultCode
        resultCodeArgs[if (StringDecoder.decode(-918744673, -583448945, byteArrayOf(-76), -951706037, false).toInt() > 0) 1 else 0] = other.resultCode
        // The dispatcher's result is cast to Boolean, so any other return type throws
        // ClassCastException instead of yielding false.
        if (!(ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, resultCodeArgs) as Boolean)) return StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1

        // A null resultMessage is stored in the array unchanged, so the dispatcher receives the
        // null itself.
        val resultMessageArgs = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(127), -1233075868, -2030586100, false).toInt() > 3) 3 else 2)
        resultMessageArgs[if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0] = resultMessage
        resultMessageArgs[if (StringDecoder.decode(-918744673, -583448945, byteArrayOf(-76), -951706037, false).toInt() > 0) 1 else 0] = other.resultMessage
        if (!(ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, resultMessageArgs) as Boolean)) return StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1

        // These four fields pass fixed two-element arrays with this object's value first. The
        // checks run in declaration order and stop at the first mismatch.
        if (!(ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, arrayOf<Any?>(transactionId, other.transactionId)) as Boolean)) return false
        if (!(ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, arrayOf<Any?>(encryptedCi, other.encryptedCi)) as Boolean)) return false
        if (!(ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, arrayOf<Any?>(secretInitialVector, other.secretInitialVector)) as Boolean)) return false
        if (!(ConstantTable.dispatch(null, ConstantTable.ARE_EQUAL, arrayOf<Any?>(command, other.command)) as Boolean)) return false

        // Reached only when every one of the six dispatched comparisons returned true.
        return true
    }

    /**
     * The hash is folded as result = 31 * result + fieldHash, starting from resultCode's
     * dispatched hash. For example, a start of 2 followed by a message term of 1 gives 63.
     */
    override fun hashCode(): Int {
        var result = ConstantTable.dispatch(resultCode, ConstantTable.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int
        // A null message contributes 0 or 1 according to a decoded threshold, rather than a
        // dispatched hash.
        result = 31 * result + (if (resultMessage == null)
            (if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)
        else
            ConstantTable.dispatch(resultMessage, ConstantTable.HASH_CODE,
                arrayOfNulls<Any>(if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (ConstantTable.dispatch(transactionId, ConstantTable.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (ConstantTable.dispatch(encryptedCi, ConstantTable.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)
        result = 31 * result + (ConstantTable.dispatch(secretInitialVector, ConstantTable.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)
        // Int arithmetic wraps silently on overflow, so large field hashes just produce a wrapped
        // value.
        result = 31 * result + (ConstantTable.dispatch(command, ConstantTable.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(339094156, -1573081663, -6669064, byteArrayOf(), false).toInt() > 1) 1 else 0)) as Int)
        return result
    }

    /**
     * String concatenation renders a null resultMessage as the text null, and the fields appear in
     * declaration order.
     */
    override fun toString(): String {
        return "RealNameVerificationData(" +
                "resultCode=" + resultCode + ", " +
                "resultMessage=" + resultMessage + ", " +
                "transactionId=" + transactionId + ", " +
                "encryptedCi=" + encryptedCi + ", " +
                "secretInitialVector=" + secretInitialVector + ", " +
                "command=" + command +
                ")"
    }
}
