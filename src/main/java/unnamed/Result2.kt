/*
 * Defines a closed set of six result variants: four singleton objects, a Failure holding an
 * optional error code and a message, and a Success2 wrapping a JSONObject payload. Every variant
 * overrides equals and hashCode, and all but Failure also override toString. Each equals first
 * checks identity and then the runtime type. The two data classes then compare their fields by
 * passing both values in an array to ConstantTable.invoke. Boolean results, array sizes and slot
 * indices come from StringDecoder.decode values compared against thresholds, not from literals.
 */
package unnamed

import org.json.JSONObject

/**
 * Because the interface is sealed, a when over Result2 can be exhaustive over the six nested
 * variants.
 */
sealed interface Result2 {
    object Loading : Result2 {
        /**
         * Each branch returns whether a decoded value clears a fixed threshold, so the outcome for
         * the same reference and for a different type is settled by decode, not by a literal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringDecoder.decode(byteArrayOf(-73), -1389490445, -207701942, -387943830, -881578446, false).toInt() > 0) true else false
            if (other !is Loading) return if (StringDecoder.decode(-1704595928, 1588050243, 1569903571, byteArrayOf(), 55434748, false).toInt() > 1) true else false
            return if (StringDecoder.decode(byteArrayOf(-73), -1389490445, -207701942, -387943830, -881578446, false).toInt() > 0) true else false
        }

        /**
         * The object has no state, so its hash is just one of two adjacent constants, chosen by
         * comparing a decoded value with a bound.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decode(-1545600843, 2022089307, -1916341463, 1098401766, byteArrayOf(), false).toInt() <= -52566562) -52566563 else -52566562

        /**
         * The text is produced by StringDecoder.decode on every call rather than stored in a
         * field.
         */
        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), -453743543, 1585607124, false).toString()
    }

    /**
     * errorCode may be null but message may not; the data class still generates copy, componentN
     * and toString, while equals and hashCode below replace the generated versions.
     */
    data class Failure(val errorCode: String?, val message: String) : Result2
    {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringDecoder.decode(825401733, -2129832565, -191459750, 1864297515, byteArrayOf(), false).toInt() > 0) true else false
            if (other !is Failure) return if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) true else false

            // Both fields are compared through the shared invocation table
            val errorCodes = arrayOfNulls<Any>(if (StringDecoder.decode(-701670742, 1669800645, -1581163197, byteArrayOf(), 982101598, false).toInt() > 1) 2 else 1)
            // The slots for this errorCode and for other.errorCode are each picked by their own
            // decoded comparison, and both must fall within the length chosen on the line above.
            errorCodes[if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) 1 else 0] = errorCode
            errorCodes[if (StringDecoder.decode(825401733, -2129832565, -191459750, 1864297515, byteArrayOf(), false).toInt() > 0) 1 else 0] = other.errorCode
            // invoke receives a null receiver, the decodedIntConstant065 entry and the argument
            // array, and its result is cast to Boolean; a false result returns before message is
            // examined.
            if (!(ConstantTable.invoke(null, ConstantTable.decodedIntConstant065, errorCodes) as Boolean)) return if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) true else false

            // message goes through the same steps, so two Failures match only when both fields
            // pass the table comparison.
            val messages = arrayOfNulls<Any>(if (StringDecoder.decode(-701670742, 1669800645, -1581163197, byteArrayOf(), 982101598, false).toInt() <= 1) 1 else 2)
            messages[if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) 1 else 0] = message
            messages[if (StringDecoder.decode(825401733, -2129832565, -191459750, 1864297515, byteArrayOf(), false).toInt() > 0) 1 else 0] = other.message
            if (!(ConstantTable.invoke(null, ConstantTable.decodedIntConstant065, messages) as Boolean)) return if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) true else false

            // This line is reached only after both field comparisons have passed.
            return true
        }

        override fun hashCode(): Int {

            // A null errorCode skips the table call and hashes to a decoded 1 or 0, so no method
            // is invoked on a null receiver.
            val errorCodeHash: Int = if (errorCode == null) {
                if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) 1 else 0
            } else {
                // A non-null errorCode is hashed by invoking the hashCodeId entry on the string
                // itself, with an argument array whose length is decided by decode.
                ConstantTable.invoke(errorCode, ConstantTable.hashCodeId,
                    arrayOfNulls<Any>(if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) 1 else 0)) as Int
            }
            // The field hashes are combined with the multiplier 31; for example, errorCodeHash 3
            // and a message hash of 10 give 3*31+10 = 103, and large products wrap in Int
            // arithmetic without throwing.
            val result: Int = (errorCodeHash * 31) + (ConstantTable.invoke(message, ConstantTable.hashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decode(704006223, byteArrayOf(-124), 1688343300, -1210930589, false).toInt() > 1) 1 else 0)) as Int)
            return result
        }
    }

    /**
     * Idle follows the same identity, type and threshold pattern as Loading.
     */
    object Idle : Result2 {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringDecoder.decode(545353071, -1410001936, byteArrayOf(-70), -180540181, false).toInt() > 0) true else false
            if (other !is Idle) return if (StringDecoder.decode(-2131736602, 1312149436, byteArrayOf(-23), 190571218, false).toInt() > 1) true else false
            return if (StringDecoder.decode(545353071, -1410001936, byteArrayOf(-70), -180540181, false).toInt() > 0) true else false
        }

        override fun hashCode(): Int =
            if (StringDecoder.decode(-994348779, byteArrayOf(), 1400935608, -279770221, -466135265, false).toInt() <= 2044810628) 2044810627 else 2044810628

        override fun toString(): String =
            StringDecoder.decode(-1143240209, -2044939391, 1507603524, byteArrayOf(), false).toString()
    }

    /**
     * Empty follows the same pattern, with its own thresholds and hash constants.
     */
    object Empty : Result2
    {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringDecoder.decode(1414784158, 1483562638, byteArrayOf(-50), -2003304877, false).toInt() > 0) true else false
            if (other !is Empty) return if (StringDecoder.decode(-85272432, 746188368, 1298195892, -604942991, byteArrayOf(), false).toInt() > 1) true else false
            return if (StringDecoder.decode(1414784158, 1483562638, byteArrayOf(-50), -2003304877, false).toInt() > 0) true else false
        }

        override fun hashCode(): Int =
            if (StringDecoder.decode(409556655, 1647245236, -486759417, byteArrayOf(), false).toInt() > 793681602) 793681603 else 793681602

        override fun toString(): String =
            StringDecoder.decode(786911783, 249910249, 1447353165, byteArrayOf(), -816709065, false).toString()
    }

    data class Success2(val payload: JSONObject) : Result2
    {

        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringDecoder.decode(-288363208, byteArrayOf(), -699234358, 10125700, -1380836221, false).toInt() > 0) true else false
            if (other !is Success2) return if (StringDecoder.decode(381876056, 1464602711, -265077790, -1487697615, byteArrayOf(), false).toInt() > 1) true else false

            // Payloads are compared through the shared invocation table
            val payloads = arrayOfNulls<Any>(if (StringDecoder.decode(-715838360, 1509841, 258992947, 139369875, byteArrayOf(), false).toInt() <= 3) 2 else 3)
            // The array has two or three slots by decoded choice, and the two payloads go into
            // indices 0 and 1 by separate comparisons.
            payloads[if (StringDecoder.decode(381876056, 1464602711, -265077790, -1487697615, byteArrayOf(), false).toInt() > 1) 1 else 0] = payload
            payloads[if (StringDecoder.decode(-288363208, byteArrayOf(), -699234358, 10125700, -1380836221, false).toInt() > 0) 1 else 0] = other.payload
            if (!(ConstantTable.invoke(null, ConstantTable.decodedIntConstant065, payloads) as Boolean)) return if (StringDecoder.decode(381876056, 1464602711, -265077790, -1487697615, byteArrayOf(), false).toInt() > 1) true else false
            return if (StringDecoder.decode(-288363208, byteArrayOf(), -699234358, 10125700, -1380836221, false).toInt() > 0) true else false
        }
        // The hash is taken through InvocationTable.hashCodeId on the payload, while equals uses
        // ConstantTable, so the equals and hashCode contract depends on both entries treating
        // payloads alike.
        override fun hashCode(): Int =
            InvocationTable.invoke(payload, InvocationTable.hashCodeId,
                arrayOfNulls<Any>(if (StringDecoder.decode(381876056, 1464602711, -265077790, -1487697615, byteArrayOf(), false).toInt() <= 1) 0 else 1)) as Int

        // Unlike the objects, this text comes from a literal template, so it reads Success rather
        // than the class name and embeds the JSONObject's own string form.
        override fun toString(): String =
            "Success(payload=$payload)"
    }

    /**
     * Cancelled repeats the singleton pattern, with its own decoded thresholds, hash constants and
     * decoded name.
     */
    object Cancelled : Result2
    {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringDecoder.decode(-357418234, byteArrayOf(-45), 689252801, false).toInt() > 0) true else false
            if (other !is Cancelled) return if (StringDecoder.decode(byteArrayOf(-6), -1812565512, -889929892, -1890089481, false).toInt() > 1) true else false
            return if (StringDecoder.decode(-357418234, byteArrayOf(-45), 689252801, false).toInt() > 0) true else false
        }

        override fun hashCode(): Int =
            if (StringDecoder.decode(173534421, -1249331881, 1184349605, 1535925347, byteArrayOf(), false).toInt() > 73839516) 73839517 else 73839516

        override fun toString(): String =
            StringDecoder.decode(1151135674, -1549320729, byteArrayOf(), -717025472, -518446010, false).toString()
    }
}
