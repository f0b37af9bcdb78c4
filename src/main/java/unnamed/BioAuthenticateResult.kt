/*
 * Defines a closed family of result values. One variant wraps a Throwable, three carry an Int code
 * with an optional String cause, and two are stateless singletons. Because the interface is
 * sealed, a `when` over BioAuthenticateResult can cover every variant without an else branch. Each
 * variant writes its own equals, hashCode and toString, sending field comparisons and hashes
 * through CallDispatcher or InstanceCallDispatcher. Each Boolean outcome comes from parsing a
 * StringDecoder result with Integer.parseInt and comparing it to a small constant, so
 * NumberFormatException can surface from these methods.
 */
package unnamed

sealed interface BioAuthenticateResult {
    /**
     * Variant carrying the Throwable that ended the attempt; getException and getCause both return
     * this same field, so callers may use either name.
     */
    class BioAuthenticateCancel(@JvmField val exception: Throwable) : BioAuthenticateResult {
        fun getException(): Throwable {
            return exception
        }

        fun getCause(): Throwable {
            return exception
        }

        /**
         * With no argument, copy passes the current exception, giving a new instance that holds
         * the same Throwable reference.
         */
        fun copy(exception: Throwable = getException()): BioAuthenticateCancel {
            return BioAuthenticateCancel(exception)
        }

        /**
         * Order matters here: the identity check runs first, then the type check, which also
         * smart-casts other so that other.exception can be read. Only after both does the
         * exception pair go to the dispatcher, and each early return takes its value from a
         * decoded number rather than a literal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -483698437, -2003405551, false)) > 0
            if (other !is BioAuthenticateCancel) return Integer.parseInt(StringDecoder.decodeString(1856602060, -585273401, byteArrayOf(-20), 944131062, 967746889, false)) > 1

            // both values go into argument slots picked from decoded numbers, then the dispatcher compares them
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1871101753, 1265600970, -1502016256, -130535680, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeString(1856602060, -585273401, byteArrayOf(-20), 944131062, 967746889, false)) > 1) 1 else 0] = exception
            args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -483698437, -2003405551, false)) > 0) 1 else 0] = other.exception
            // The dispatcher result is cast with as Boolean, so a non-Boolean return throws
            // ClassCastException; a false result exits through the mismatch branch, while anything
            // else reaches the final return.
            if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALITY_CHECK, args) as Boolean)) {
                return Integer.parseInt(StringDecoder.decodeString(1856602060, -585273401, byteArrayOf(-20), 944131062, 967746889, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -483698437, -2003405551, false)) > 0
        }

        override fun hashCode(): Int {
            // The exception is the receiver for HASH_CODE, and the argument array has length 0 or
            // 1 depending on the decoded comparison; the returned value must be an Int or the cast
            // throws.
            return InstanceCallDispatcher.dispatch(
                exception,
                InstanceCallDispatcher.HASH_CODE,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(1856602060, -585273401, byteArrayOf(-20), 944131062, 967746889, false)) <= 1) 0 else 1)
            ) as Int
        }

        override fun toString(): String {
            // Interpolation calls the Throwable's toString, so an IllegalStateException with
            // message "x" prints as
            // BioAuthenticateCancel(exception=java.lang.IllegalStateException: x).
            return "BioAuthenticateCancel(exception=${getException()})"
        }
    }

    /**
     * Variant holding an Int code plus an optional cause that defaults to null; getCause and
     * getMessage both return that same String.
     */
    class BioAuthenticateError(@JvmField val code: Int, @JvmField val cause: String? = null) : BioAuthenticateResult {
        fun getCode(): Int {
            return code
        }

        fun getCause(): String? {
            return cause
        }

        fun getMessage(): String? {
            return cause
        }

        /**
         * Only component1 exists, so destructuring such as val (c) = result yields the code and
         * cannot reach the cause.
         */
        fun component1(): Int {
            return code
        }

        /**
         * Each default reads the current field, so copy(code = 7) keeps the existing cause and
         * replaces only the code.
         */
        fun copy(
            code: Int = getCode(),
            cause: String? = getCause()
        ): BioAuthenticateError {
            return BioAuthenticateError(code, cause)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeString(1774851846, byteArrayOf(59), -1210921424, false)) > 0
            if (other !is BioAuthenticateError) return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) > 1
            // Codes are compared directly before any dispatch, so results whose codes differ
            // return here without touching the cause; null causes reach the dispatcher only after
            // the codes match.
            if (code != other.code) return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) > 1

            // The array length is 2 or 1 depending on the decoded comparison, and the two index
            // expressions below choose the slots for this cause and the other cause.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-756461061, byteArrayOf(-67), -1996935205, 1784093521, 375133594, false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) > 1) 1 else 0] = cause
            args[if (Integer.parseInt(StringDecoder.decodeString(1774851846, byteArrayOf(59), -1210921424, false)) > 0) 1 else 0] = other.cause
            if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALITY_CHECK, args) as Boolean)) {
                return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeString(1774851846, byteArrayOf(59), -1210921424, false)) > 0
        }

        override fun hashCode(): Int {
            // The hash uses the usual 31-multiplier pattern: the code's hash from INT_HASH_CODE is
            // multiplied by 31 and the cause part is added. A dispatcher result of 5 with a cause
            // part of 0 gives 5 * 31 + 0 = 155.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(1774851846, byteArrayOf(59), -1210921424, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) > 1) 1 else 0] = code
            val result = (CallDispatcher.dispatch(null, CallDispatcher.INT_HASH_CODE, args) as Int) * 31
            // causeHash starts at 1 and drops to 0 on the null branch only when the decoded check
            // is at most 1; otherwise a null cause adds 1.
            var causeHash = 1
            if (cause == null) {
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) <= 1) {
                    causeHash = 0
                }
            } else {
                // On the non-null branch, causeHash first serves as the length of the argument
                // array for STRING_HASH_CODE, 0 or 1, and is then overwritten by the hash returned
                // for cause.
                if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -467874032, 531493621, false)) <= 1) {
                    causeHash = 0
                }
                causeHash = CallDispatcher.dispatch(cause, CallDispatcher.STRING_HASH_CODE, arrayOfNulls<Any>(causeHash)) as Int
            }
            // Both the earlier multiplication and this addition wrap silently on Int overflow, as
            // Kotlin Int arithmetic does.
            return result + causeHash
        }

        override fun toString(): String {
            return "BioAuthenticateError(code=${getCode()}, cause=${getCause()})"
        }
    }

    /**
     * Same shape as BioAuthenticateError, with its own decoded constants. Its type check tests
     * only for BioAuthenticateFail, so an Error and a Fail with equal code and cause take the
     * type-mismatch branch.
     */
    class BioAuthenticateFail(@JvmField val code: Int, @JvmField val cause: String? = null) : BioAuthenticateResult {
        fun getCode(): Int {
            return code
        }

        fun getCause(): String? {
            return cause
        }

        fun getMessage(): String? {
            return cause
        }

        fun component1(): Int {
            return code
        }

        fun copy(
            code: Int = getCode(),
            cause: String? = getCause()
        ): BioAuthenticateFail {
            return BioAuthenticateFail(code, cause)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeString(912129654, byteArrayOf(-65), -2052507244, false)) > 0
            if (other !is BioAuthenticateFail) return Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) > 1
            // As in the other coded variants, differing codes return before the cause pair is
            // built and dispatched.
            if (code != other.code) return Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) > 1

            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(-2094565612, byteArrayOf(-58), 1860886144, -1121410104, 462534968, false)) > 1) 2 else 1)
            args[if (Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) > 1) 1 else 0] = cause
            args[if (Integer.parseInt(StringDecoder.decodeString(912129654, byteArrayOf(-65), -2052507244, false)) > 0) 1 else 0] = other.cause
            if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALITY_CHECK, args) as Boolean)) {
                return Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeString(912129654, byteArrayOf(-65), -2052507244, false)) > 0
        }

        override fun hashCode(): Int {
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(912129654, byteArrayOf(-65), -2052507244, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) > 1) 1 else 0] = code
            // The hash is the code's dispatched hash times 31 plus the cause part; a dispatcher
            // result of 2 and a cause hash of 10 give 2 * 31 + 10 = 72.
            val result = (CallDispatcher.dispatch(null, CallDispatcher.INT_HASH_CODE, args) as Int) * 31
            var causeHash = 1
            if (cause == null) {
                if (Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) <= 1) {
                    causeHash = 0
                }
            } else {
                if (Integer.parseInt(StringDecoder.decodeString(-400553086, byteArrayOf(121), -1803545298, 1405846317, 1280712919, false)) <= 1) {
                    causeHash = 0
                }
                causeHash = CallDispatcher.dispatch(cause, CallDispatcher.STRING_HASH_CODE, arrayOfNulls<Any>(causeHash)) as Int
            }
            return result + causeHash
        }

        override fun toString(): String {
            return "BioAuthenticateFail(code=${getCode()}, cause=${getCause()})"
        }
    }

    /**
     * Third coded variant, matching the other two field for field; equals and hashCode repeat
     * their steps with separate decoded constants.
     */
    class BioAuthenticateHelp(@JvmField val code: Int, @JvmField val cause: String? = null) : BioAuthenticateResult {
        fun getCode(): Int {
            return code
        }

        fun getCause(): String? {
            return cause
        }

        fun getMessage(): String? {
            return cause
        }

        fun component1(): Int {
            return code
        }

        fun copy(
            code: Int = getCode(),
            cause: String? = getCause()
        ): BioAuthenticateHelp {
            return BioAuthenticateHelp(code, cause)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeString(996414202, -1780913660, byteArrayOf(-55), 646032675, 836842088, false)) > 0
            if (other !is BioAuthenticateHelp) return Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) > 1
            if (code != other.code) return Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) > 1

            // Unlike the sibling variants, the array length here is 2 or 3, decided by comparing
            // the decoded number with 3.
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(1472060398, 1537592507, -1580804168, 811214144, byteArrayOf(-101), false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) > 1) 1 else 0] = cause
            args[if (Integer.parseInt(StringDecoder.decodeString(996414202, -1780913660, byteArrayOf(-55), 646032675, 836842088, false)) > 0) 1 else 0] = other.cause
            if (!(CallDispatcher.dispatch(null, CallDispatcher.EQUALITY_CHECK, args) as Boolean)) {
                return Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeString(996414202, -1780913660, byteArrayOf(-55), 646032675, 836842088, false)) > 0
        }

        override fun hashCode(): Int {
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeString(996414202, -1780913660, byteArrayOf(-55), 646032675, 836842088, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) > 1) 1 else 0] = code
            val result = (CallDispatcher.dispatch(null, CallDispatcher.INT_HASH_CODE, args) as Int) * 31
            var causeHash = 1
            if (cause == null) {
                if (Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) <= 1) {
                    causeHash = 0
                }
            } else {
                if (Integer.parseInt(StringDecoder.decodeString(-1250675483, 834732551, byteArrayOf(40), false)) <= 1) {
                    causeHash = 0
                }
                // Uses causeHash in the same two steps as the other coded variants: first as the
                // array length, then replaced by the returned string hash.
                causeHash = CallDispatcher.dispatch(cause, CallDispatcher.STRING_HASH_CODE, arrayOfNulls<Any>(causeHash)) as Int
            }
            return result + causeHash
        }

        override fun toString(): String {
            return "BioAuthenticateHelp(code=${getCode()}, cause=${getCause()})"
        }
    }

    /**
     * Stateless singleton, so there are no fields to compare; equals only checks identity and type
     * before returning a decoded constant.
     */
    object BioAuthenticateMarker : BioAuthenticateResult {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeString(306202179, byteArrayOf(17), -1671109007, 161364388, -754968860, false)) > 0
            if (other !is BioAuthenticateMarker) return Integer.parseInt(StringDecoder.decodeString(877928168, -868839129, byteArrayOf(-103), 2084487428, false)) > 1

            return Integer.parseInt(StringDecoder.decodeString(306202179, byteArrayOf(17), -1671109007, 161364388, -754968860, false)) > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants, chosen by comparing the decoded number with
            // the first of them.
            return if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -1634240635, 1587180306, -1436162144, 883502728, false)) <= -1430997013) -1430997014 else -1430997013
        }

        override fun toString(): String {
            // The string comes from StringDecoder.decodeString rather than a literal, so the text
            // shown for this object is only known once that call runs.
            return StringDecoder.decodeString(byteArrayOf(), -581267877, -911894084, 1314100559, 1060501471, false)
        }
    }

    /**
     * Second stateless singleton; its equals, hashCode and toString follow the same steps as
     * BioAuthenticateMarker with different decoded inputs.
     */
    object BioAuthenticateSignal : BioAuthenticateResult {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 1758140271, 1023496900, false)) > 0
            if (other !is BioAuthenticateSignal) return Integer.parseInt(StringDecoder.decodeString(-458046303, -257968608, byteArrayOf(1), -655642335, false)) > 1

            return Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), 1758140271, 1023496900, false)) > 0
        }

        override fun hashCode(): Int {
            // Picks 1030596379 when the decoded number exceeds 1030596378, otherwise 1030596378.
            return if (Integer.parseInt(StringDecoder.decodeString(byteArrayOf(), -168411954, -1138483188, false)) > 1030596378) 1030596379 else 1030596378
        }

        override fun toString(): String {
            // Like the other singleton, its printed form is whatever decodeString returns for
            // these arguments.
            return StringDecoder.decodeString(byteArrayOf(), 1054657065, -1447222881, false)
        }
    }
}
