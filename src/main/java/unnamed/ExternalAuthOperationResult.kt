/*
 * Models the state of an operation as a sealed hierarchy: Idle, a singleton with no state, and
 * Failure, which carries an error message. Both override equals and hashCode by hand. Each branch
 * in them returns a result chosen by comparing a StringDecoder value, converted with toInt,
 * against a threshold, so the outcomes depend on what the decoder returns. Failure sends its
 * string comparison and its hashing through MethodDispatcher ids instead of calling them directly.
 */
package unnamed

sealed class ExternalAuthOperationResult {
    /**
     * Has no fields, so none of its equals, hashCode or toString results depend on instance state.
     */
    object Idle : ExternalAuthOperationResult() {
        override fun equals(other: Any?): Boolean {
            val fallback = true
            if (this === other) {
                return if (StringDecoder.decodeBytesIntInt(byteArrayOf(70), -47739860, -892491637, false).toInt() <= 0) false else fallback
            }
            if (other !is Idle) {
                return if (StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 2113263866, -1785225183, -854345310, -224364895, false).toInt() <= 1) false else fallback
            }
            return if (StringDecoder.decodeBytesIntInt(byteArrayOf(70), -47739860, -892491637, false).toInt() <= 0) false else fallback
        }

        /**
         * Returns -637884479 when the decoded value exceeds -637884480, and -637884480 otherwise;
         * no field feeds in.
         */
        override fun hashCode(): Int =
            if (StringDecoder.decodeBytesIntIntIntInt(byteArrayOf(), 15427959, 1903510172, -2055096402, 553865419, false).toInt() > -637884480) -637884479 else -637884480

        override fun toString(): String = StringDecoder.decodeIntBytesIntInt(-140567979, byteArrayOf(), 528960905, -2023110332, false)
    }

    /**
     * Both equals and hashCode read only errorMessage, so the two agree on which field defines
     * equality.
     */
    data class Failure(val errorMessage: String) : ExternalAuthOperationResult() {
        override fun equals(other: Any?): Boolean {
            val fallback = false
            if (this === other) {
                return if (StringDecoder.decodeIntIntIntIntBytes(-1205670038, -1400154773, -148230298, -561275308, byteArrayOf(98), false).toInt() > 0) true else fallback
            }
            if (other !is Failure) {
                return if (StringDecoder.decodeIntIntBytesInt(1363622073, 1685043885, byteArrayOf(-119), 1774663247, false).toInt() > 1) true else fallback
            }
            val first = errorMessage
            val second = other.errorMessage
            // String comparison goes through the dispatcher by id
            val args = arrayOfNulls<Any>(if (StringDecoder.decodeIntIntIntBytes(53160532, -1287898908, -1224570975, byteArrayOf(-83), false).toInt() > 1) 2 else 1)
            args[if (StringDecoder.decodeIntIntBytesInt(1363622073, 1685043885, byteArrayOf(-119), 1774663247, false).toInt() > 1) 1 else 0] = first
            args[if (StringDecoder.decodeIntIntIntIntBytes(-1205670038, -1400154773, -148230298, -561275308, byteArrayOf(98), false).toInt() > 0) 1 else 0] = second
            // A false from the ARE_EQUAL call takes the not-equal branch. The Boolean cast throws
            // if the dispatcher returns anything else.
            if (!(MethodDispatcher.invoke(null, MethodDispatcher.ARE_EQUAL, args) as Boolean)) {
                return if (StringDecoder.decodeIntIntBytesInt(1363622073, 1685043885, byteArrayOf(-119), 1774663247, false).toInt() > 1) true else fallback
            }
            return if (StringDecoder.decodeIntIntIntIntBytes(-1205670038, -1400154773, -148230298, -561275308, byteArrayOf(98), false).toInt() > 0) true else fallback
        }

        /**
         * Hashes errorMessage through the HASH_CODE id, with errorMessage as the receiver and an
         * argument array of length 0 or 1 chosen by a decoded value.
         */
        override fun hashCode(): Int =
            MethodDispatcher.invoke(
                errorMessage,
                MethodDispatcher.HASH_CODE,
                arrayOfNulls<Any>(if (StringDecoder.decodeIntIntBytesInt(1363622073, 1685043885, byteArrayOf(-119), 1774663247, false).toInt() <= 1) 0 else 1),
            ) as Int
    }
}
