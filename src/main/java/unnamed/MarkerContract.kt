/*
 * Defines a contract with a single Marker object whose toString text comes from StringDecoder on
 * every call.
 */
package unnamed

interface MarkerContract {
    data object Marker : MarkerContract {
        override fun toString(): String =
            StringDecoder.decodeStringTripleSeed(-1288693320, byteArrayOf(), -1588917444, -2023534644, -528168925, false)
    }
}
