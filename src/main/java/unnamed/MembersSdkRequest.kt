/*
 * Holds a web URL and an add value as a value type whose equality and hashing go through
 * ConstantTable.invokeByCode with the areEqualId and hashCodeId codes rather than direct calls.
 * equals checks identity first, then type, then webUrl, then addValue, and stops at the first
 * mismatch. hashCode combines the two field hashes with the usual multiplier of 31. Many return
 * values, array sizes and slot indices depend on StringDecoder results compared against small
 * thresholds, so each branch's outcome follows from what those calls return.
 */
package unnamed

public data class MembersSdkRequest(
    val webUrl: String,
    val addValue: String
) {
    override fun equals(other: Any?): Boolean {
        // z is false and is the fallback for every early return. Each early return yields true
        // only when its decoded value passes its threshold.
        val z = false
        // The same-reference case returns true when the decodeStringJ result is above 0, and z
        // otherwise.
        if (this === other) {
            return if (StringDecoder.decodeStringJ(
                    -470764779,
                    1368907958,
                    byteArrayOf(110),
                    -986167169,
                    -1597590681,
                    false
                ).toInt() > 0
            ) true else z
        }
        // The decodeStringH call here, with its threshold of 1, is the same one that picks the
        // slot for this object's own field below.
        if (other !is MembersSdkRequest) {
            return if (StringDecoder.decodeStringH(
                    byteArrayOf(-100),
                    -2014141238,
                    1605359392,
                    -1413790378,
                    -1129668995,
                    false
                ).toInt() > 1
            ) true else z
        }
        // field comparisons go through the dispatch table; sizes and indices come from decoded constants
        val urlCode = ConstantTable.areEqualId
        // The length is 3 when the decoded value exceeds 3, and 2 otherwise.
        val urlArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringL(
                    1890525265,
                    -1815926087,
                    1093736376,
                    -1885600986,
                    byteArrayOf(78),
                    false
                ).toInt() > 3
            ) 3 else 2
        )
        // This object's webUrl goes to slot 1 when decodeStringH exceeds 1, and to slot 0
        // otherwise. other.webUrl is placed by the separate decodeStringJ check, and if both pick
        // the same slot the second store replaces the first.
        urlArgs[if (StringDecoder.decodeStringH(
                byteArrayOf(-100),
                -2014141238,
                1605359392,
                -1413790378,
                -1129668995,
                false
            ).toInt() > 1
        ) 1 else 0] = webUrl
        urlArgs[if (StringDecoder.decodeStringJ(
                -470764779,
                1368907958,
                byteArrayOf(110),
                -986167169,
                -1597590681,
                false
            ).toInt() > 0
        ) 1 else 0] = other.webUrl
        // The call has a null receiver and the argument array. Its result is cast to Boolean, so
        // any other return type throws ClassCastException.
        if (!(ConstantTable.invokeByCode(null, urlCode, urlArgs) as Boolean)) {
            return if (StringDecoder.decodeStringH(
                    byteArrayOf(-100),
                    -2014141238,
                    1605359392,
                    -1413790378,
                    -1129668995,
                    false
                ).toInt() > 1
            ) true else z
        }
        // This is reached only when the webUrl comparison succeeded, and it repeats the same
        // sizing and slot rules for addValue.
        val valueCode = ConstantTable.areEqualId
        val valueArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeStringL(
                    1890525265,
                    -1815926087,
                    1093736376,
                    -1885600986,
                    byteArrayOf(78),
                    false
                ).toInt() > 3
            ) 3 else 2
        )
        valueArgs[if (StringDecoder.decodeStringH(
                byteArrayOf(-100),
                -2014141238,
                1605359392,
                -1413790378,
                -1129668995,
                false
            ).toInt() > 1
        ) 1 else 0] = addValue
        valueArgs[if (StringDecoder.decodeStringJ(
                -470764779,
                1368907958,
                byteArrayOf(110),
                -986167169,
                -1597590681,
                false
            ).toInt() > 0
        ) 1 else 0] = other.addValue
        if (!(ConstantTable.invokeByCode(null, valueCode, valueArgs) as Boolean)) {
            return if (StringDecoder.decodeStringH(
                    byteArrayOf(-100),
                    -2014141238,
                    1605359392,
                    -1413790378,
                    -1129668995,
                    false
                ).toInt() > 1
            ) true else z
        }
        // Both field comparisons passed, so the objects are equal.
        return true
    }

    /**
     * Each field's hash comes from invokeByCode with the field as receiver. The argument arrays
     * are equal in length because the second condition is the first one inverted. For example,
     * hashes 2 and 5 give 2 * 31 + 5 = 67, and large products wrap as Int.
     */
    override fun hashCode(): Int {
        return (ConstantTable.invokeByCode(
            webUrl,
            ConstantTable.hashCodeId,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringH(
                        byteArrayOf(-100),
                        -2014141238,
                        1605359392,
                        -1413790378,
                        -1129668995,
                        false
                    ).toInt() > 1
                ) 1 else 0
            )
        ) as Int) * 31 + (ConstantTable.invokeByCode(
            addValue,
            ConstantTable.hashCodeId,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeStringH(
                        byteArrayOf(-100),
                        -2014141238,
                        1605359392,
                        -1413790378,
                        -1129668995,
                        false
                    ).toInt() <= 1
                ) 0 else 1
            )
        ) as Int)
    }

    /**
     * The output is a fixed prefix followed by both field values in declaration order.
     */
    override fun toString(): String {
        return "CalleVioSDKRequest(webUrl=" + webUrl + ", addValue=" + addValue + ")"
    }
}
