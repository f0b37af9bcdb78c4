/*
 * Models the possible outcomes of a PIN login as a closed set of cases, so a `when` over
 * PinLoginResult can cover every case without an else branch. Cases that carry data are data
 * classes, and the rest are singleton data objects. Every case except the first three overrides
 * toString.
 */
package unnamed

sealed class PinLoginResult {
    /**
     * screenId defaults to null, so SuccessPinLogin() means a success with no screen id.
     */
    data class SuccessPinLogin(val screenId: String? = null) : PinLoginResult()
    /**
     * Unlike SuccessPinLogin, screenId has no default and must always be passed, even as null.
     */
    data class PinSign25Move(val screenId: String?) : PinLoginResult()
    data class FailedPinLogin(val errorCode: String, val errorMessage: UiText): PinLoginResult()
    data class WrongPin(val tryCount: Int): PinLoginResult() {
        /**
         * This prints the short label "Wrong", so WrongPin(2) shows as Wrong(tryCount=2).
         */
        override fun toString(): String {
            return "Wrong(tryCount=$tryCount)"
        }
    }
    data object Locked: PinLoginResult() {
        override fun toString(): String {
            // The text comes from a StringDecoder call made on each toString, not from a string
            // literal.
            return StringDecoder.decodeWithThreeKeys(-1934224062, -1935372250, byteArrayOf(), 373849721, false)
        }
    }
    data object Unknown: PinLoginResult() {
        override fun toString(): String {
            return StringDecoder.decodeWithTwoKeys(-2127456109, byteArrayOf(), -1197827954, false)
        }
    }
    data object Cancelled: PinLoginResult() {
        override fun toString(): String {
            return StringDecoder.decodeWithFourKeys(-2116449798, 1705996562, byteArrayOf(), -675866776, 2115293406, false)
        }
    }
    data object Dismissed: PinLoginResult() {
        override fun toString(): String {
            return StringDecoder.decodeBytesWithFourKeys(byteArrayOf(), -2047258362, -935879792, 1986623786, 1094289063, false)
        }
    }
    data object Blocked: PinLoginResult() {
        override fun toString(): String {
            return StringDecoder.decodeWithTwoKeys(998173904, byteArrayOf(), 871460266, false)
        }
    }
    data object Expired: PinLoginResult() {
        override fun toString(): String {
            return StringDecoder.decodeBytesWithThreeKeys(byteArrayOf(), 338194559, 1996391759, 1673617772, false)
        }
    }
}
