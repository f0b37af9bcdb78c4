/*
 * Returns whether a decoded one-byte value parses to an integer greater than 1; non-numeric text
 * makes toInt throw.
 */
package unnamed

class PassThroughFlagLambda {
    suspend fun invoke(): Boolean {
        return (StringDecoder.decodeStringB(-59976685, 1964213743, 910998825, byteArrayOf(-31), false).toInt()) > 1
    }
}
