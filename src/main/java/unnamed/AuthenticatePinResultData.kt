/*
 * Holds two optional values, failCount and pinAuthTokenHandle, both null by default. equals
 * compares them in that order through ConstantTable.invokeByCode and stops at the first mismatch.
 * hashCode combines their hashes as first*31+second, so it covers the same two fields that equals
 * checks.
 */
package unnamed

data class AuthenticatePinResultData(
    val failCount: Int? = null,
    val pinAuthTokenHandle: String? = null
) {
    /**
     * The fields are checked in a fixed order, and a failCount mismatch returns before the handle
     * lookup runs. The final line returns a literal true, while the earlier exits use decoded
     * comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return Integer.parseInt(StringDecoder.decodeStringB(188489379, 956589651, -1908461313, byteArrayOf(-34), false)) > 0
        if (other !is AuthenticatePinResultData) return Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1

        // Each field is compared through the lookup table's equality entry
        val failCountArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-37), 1825133526, 1869426102, -1222360388, false)) > 1) 2 else 1)
            .apply {
                this[if (Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1) 1 else 0] =
                    failCount
                this[if (Integer.parseInt(StringDecoder.decodeStringB(188489379, 956589651, -1908461313, byteArrayOf(-34), false)) > 0) 1 else 0] =
                    other.failCount
            }
        // The table result is cast to Boolean, so a non-Boolean return throws ClassCastException.
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualConstant, failCountArgs) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1
        }

        val handleArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringC(byteArrayOf(-37), 1825133526, 1869426102, -1222360388, false)) > 1) 2 else 1)
            .apply {
                this[if (Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1) 1 else 0] =
                    pinAuthTokenHandle
                this[if (Integer.parseInt(StringDecoder.decodeStringB(188489379, 956589651, -1908461313, byteArrayOf(-34), false)) > 0) 1 else 0] =
                    other.pinAuthTokenHandle
            }
        if (!(ConstantTable.invokeByCode(null, ConstantTable.areEqualConstant, handleArgs) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1
        }
        return true
    }

    /**
     * A null field contributes a decoded 0-or-1 constant instead of a call. Non-null fields are
     * hashed through ConstantTable. Example: a failCount hash of 3 and a handle hash of 5 give
     * 3*31+5 = 98. Large hashes wrap on Int overflow without raising an error.
     */
    override fun hashCode(): Int {
        val failCountHash = (if (failCount == null) {
            if (Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1) 1 else 0
        } else {
            ConstantTable.invokeByCode(
                failCount,
                ConstantTable.integerHashCodeConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1) 1 else 0)
            ) as Int
        }) * 31
        val handleHash = if (pinAuthTokenHandle == null) {
            if (Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1) 1 else 0
        } else {
            ConstantTable.invokeByCode(
                pinAuthTokenHandle,
                ConstantTable.stringHashCodeConstant,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(-606670142, 1968705135, byteArrayOf(-59), false)) > 1) 1 else 0)
            ) as Int
        }
        // The sum adds the handle hash to the failCount hash, which was already multiplied by 31,
        // so swapping the two fields' values usually changes the result.
        return failCountHash + handleHash
    }
}
