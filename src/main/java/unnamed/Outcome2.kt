/*
 * Models a result as either Success2, which holds a name and a mobile string, or the singleton
 * Failure2, whose equality, hash and text are computed from StringDecoder calls on every use.
 */
package unnamed

sealed class Outcome2 {
    /**
     * Equality and hashCode are generated from name and mobile, and only the text form is
     * overridden.
     */
    data class Success2(val name: String, val mobile: String) : Outcome2() {
        override fun toString() : String =
            "SUCCESS(name=" + name + ", mobile=" + mobile + ")"
    }

    object Failure2 : Outcome2() {
        // Each result is taken from a decoded numeric flag.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return StringDecoder.decodeKeyedBytes(1668899032, -2045252355, -2121828933, byteArrayOf(-57), -908687176, false).toInt() > 0
            }
            // Arguments that are not Failure2 use a different decoded flag, compared against 1
            // rather than 0.
            if (other !is Failure2) {
                return StringDecoder.decodeKeyedBytes(-2116480089, -771464559, -2140279469, byteArrayOf(-51), -1612919330, false).toInt() > 1
            }
            return StringDecoder.decodeKeyedBytes(1668899032, -2045252355, -2121828933, byteArrayOf(-57), -908687176, false).toInt() > 0
        }

        /**
         * Returns one of two fixed constants, depending on whether the decoded value is at most
         * 1002284477.
         */
        override fun hashCode():
                Int =
            if (StringDecoder.decodeThreeKeys(1359320774, byteArrayOf(), -1405708465, 1219388089, false).toInt() <= 1002284477) 1002284476 else 1002284477

        /**
         * The text is decoded again on each call.
         */
        override fun toString(): String =
            StringDecoder.decodeFourKeys(-1405340692, byteArrayOf(), 726271966, 280020875, 926552488, false)
    }
}
