/*
 * Represents a result that is either the None singleton, carrying nothing, or a Continuous or
 * Success case wrapping a base64 string. Because the class is sealed, a when over it can cover
 * every case.
 */
package unnamed

sealed class Base64Result {
    object None : Base64Result() {
        /**
         * Checks identity first, then type. Each branch's Boolean comes from parsing a
         * StringDecoder result as an Int and comparing it with a fixed threshold.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) {
                StringDecoder.decode(byteArrayOf(), -679895603, -255575103, -239504015, false).toInt() > 0
            } else if (other !is None) {
                StringDecoder.decode(1686469656, -1544871673, 1612857729, -412689595, byteArrayOf(32), false).toInt() > 1
            } else {
                StringDecoder.decode(byteArrayOf(), -679895603, -255575103, -239504015, false).toInt() > 0
            }
        }

        /**
         * Returns one of two fixed constants, chosen by comparing a decoded integer with the
         * smaller one.
         */
        override fun hashCode(): Int {
            return if (StringDecoder.decode(645903655, -1048250708, byteArrayOf(), 1171970008, false).toInt() > 1444657669) {
                1444657670
            } else {
                1444657669
            }
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), -1253719976, -1079453943, 369234278, false)
        }
    }
    /**
     * As data classes, Continuous and Success base equality and hashing on the base64 text, but
     * they never equal each other.
     */
    data class Continuous(val base64: String) : Base64Result()
    data class Success(val base64: String) : Base64Result()
}
