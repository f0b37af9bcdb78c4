/*
 * Holds an expiry timestamp and a request timestamp together with the gap between them. Equality
 * and hashing use all three fields. Each boolean result and each array size and slot is decided by
 * comparing StringDecoder values, and each Long is hashed through ConstantTable.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

/**
 * The default gap is expiryDate minus requestDate, clamped at zero. For example, expiry 1500 with
 * request 1000 gives 500, and expiry 1000 with request 1500 gives 0. A caller that passes
 * expiryPeriod explicitly skips the clamp.
 */
data class WalletExpiryInfoData(val expiryDate: Long, val requestDate: Long, val expiryPeriod: Long = (expiryDate - requestDate).coerceAtLeast(0L)) {

    /**
     * Returns early on the same reference, on a different type, or on the first field that
     * differs, checking expiryDate, then requestDate, then expiryPeriod.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decodeStringLeadingData(byteArrayOf(-127), -219573440, -1246000913, -419983944, -1166502404, false).toInt() > 0
        if (other !is WalletExpiryInfoData) return StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() > 1
        val that = other
        if (expiryDate != that.expiryDate) return StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() > 1
        if (requestDate != that.requestDate) return StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() > 1
        if (expiryPeriod != that.expiryPeriod) return StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() > 1
        return StringDecoder.decodeStringLeadingData(byteArrayOf(-127), -219573440, -1246000913, -419983944, -1166502404, false).toInt() > 0
    }

    /**
     * Yields h(expiryDate)*961 + h(requestDate)*31 + h(expiryPeriod), where h is the ConstantTable
     * Long hash, with Int overflow wrapping around.
     */
    override fun hashCode(): Int {
        val expiryDateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringLeadingData(byteArrayOf(-127), -219573440, -1246000913, -419983944, -1166502404, false).toInt() > 0) 1 else 0
        )
        expiryDateArgs[if (StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() > 1) 1 else 0] = expiryDate
        var result = (ConstantTable.dispatch(null, ConstantTable.hashLongCode, expiryDateArgs) as Int) * 31
        val requestDateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringLeadingData(byteArrayOf(-127), -219573440, -1246000913, -419983944, -1166502404, false).toInt() > 0) 1 else 0
        )
        requestDateArgs[if (StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() > 1) 1 else 0] = requestDate
        result = (result + ConstantTable.dispatch(null, ConstantTable.hashLongCode, requestDateArgs) as Int) * 31
        val expiryPeriodArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringLeadingData(byteArrayOf(-127), -219573440, -1246000913, -419983944, -1166502404, false).toInt() > 0) 1 else 0
        )
        expiryPeriodArgs[if (StringDecoder.decodeStringTrailingData(1214677780, 852344896, -15175012, byteArrayOf(-45), false).toInt() <= 1) 0 else 1] = expiryPeriod
        return result + ConstantTable.dispatch(null, ConstantTable.hashLongCode, expiryPeriodArgs) as Int
    }
}
