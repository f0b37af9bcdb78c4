/*
 * Models the states of a load as a sealed hierarchy: singletons for loading, empty and failure,
 * plus a data class that carries a UserSession on success. Callers can match on the four subtypes
 * exhaustively with when. The three singletons compute equality, hash codes and text from
 * StringDecoder values on every call. Success takes equals and hashCode from its data property.
 */
package unnamed

sealed class LoadResult {

    object Loading : LoadResult() {
        /**
         * Each branch parses a decoded string as an integer and compares it. The identity and
         * same-type cases compare it against 0, and any other object compares it against 1.
         * Integer.parseInt throws NumberFormatException if the decoded text is not a whole number.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeS(1332702257, 279574304, 931571385, byteArrayOf(-15), false)) > 0
            if (
                other !is Loading
            ) {
                return Integer.parseInt(StringDecoder.decodeW(-1584157779, -1290525802, 1392997926, byteArrayOf(15), -121630516, false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeS(1332702257, 279574304, 931571385, byteArrayOf(-15), false)) > 0
        }

        /**
         * Chooses between two adjacent constants: a decoded value above -279005029 gives
         * -279005028, and any other value gives -279005029. The result is decoded again on every
         * call.
         */
        override fun hashCode(): Int {
            return if ((StringDecoder.decodeQ(-746778326, byteArrayOf(), -239103512, -299567609, false).toInt()) > -279005029) {
                -279005028
            } else {
                -279005029
            }
        }

        override fun toString(): String {
            return StringDecoder.decodeV(1530095538, -1953235352, byteArrayOf(), 1873252321, 412282293, false)
        }
    }

    /**
     * As a data class, equality and hashCode come from data, so two results holding equal sessions
     * compare equal. Only toString is replaced.
     */
    data class Success(val data: UserSession) : LoadResult() {
        override fun toString(): String {
            return "SUCCESS(data=$data)"
        }
    }

    object Empty : LoadResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeN(1221596333, byteArrayOf(), 1102036942, false)) > 0
            if (
                other !is Empty
            ) {
                return Integer.parseInt(StringDecoder.decodeS(-1772470007, -924790404, -1279297864, byteArrayOf(71), false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeN(1221596333, byteArrayOf(), 1102036942, false)) > 0
        }

        /**
         * Follows the same two-constant pattern; for example, a decoded value of 0 exceeds
         * -1393300868 and gives -1393300867.
         */
        override fun hashCode(): Int {
            return if ((StringDecoder.decodeT(byteArrayOf(), -34015845, 269478750, -1927948955, -871907161, false).toInt()) > -1393300868) {
                -1393300867
            } else {
                -1393300868
            }
        }

        override fun toString(): String {
            return StringDecoder.decodeN(489395620, byteArrayOf(), -545673714, false)
        }
    }

    object Failure : LoadResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeW(-1643470115, -1438358978, 1589601382, byteArrayOf(90), 110842934, false)) > 0
            if (
                other !is Failure
            ) {
                return Integer.parseInt(StringDecoder.decodeX(-1386460502, -2143930481, 1489042738, -202541611, byteArrayOf(), false)) > 1
            }
            return Integer.parseInt(StringDecoder.decodeW(-1643470115, -1438358978, 1589601382, byteArrayOf(90), 110842934, false)) > 0
        }

        override fun hashCode(): Int {
            return if ((StringDecoder.decodeX(-953875536, 989169118, 1410193419, 889092823, byteArrayOf(), false).toInt()) > -609147655) {
                -609147654
            } else {
                -609147655
            }
        }

        override fun toString(): String {
            return StringDecoder.decodeU(1559878598, byteArrayOf(), 1674854773, 1227350203, 1578737236, false)
        }
    }
}
