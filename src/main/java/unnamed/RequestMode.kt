/*
 * Defines a closed set of two singleton request modes. Each one's toString returns text built by a
 * STLbgcz call, not a literal.
 */
package unnamed

sealed class RequestMode {
    data object Default : RequestMode() {
        override fun toString(): String = STLbgcz.STLbgdx(-122849357, 2053108195, -1063709372, 1574498893,
            byteArrayOf(), false)
    }

    data object Fallback : RequestMode() {
        override fun toString(): String = STLbgcz.STLbgdn(-1654791737, byteArrayOf(), 1401946174, false)
    }
}
