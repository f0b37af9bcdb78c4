/*
 * A closed set of three singleton markers. Because Sentinel is sealed, a when over it needs no
 * else branch.
 */
package unnamed

sealed interface Sentinel {
    data object NoneSentinel : Sentinel {
        /**
         * Each toString builds its text at run time through StringDecoder from fixed arguments,
         * not from a literal.
         */
        override fun toString(): String = StringDecoder.decodeStringG(-58564002, -1684903599, byteArrayOf(), -917515714, false)
    }

    data object UNKNOWN : Sentinel {
        override fun toString(): String = StringDecoder.decodeStringK(-823455744, 1281954335, 1211318944, byteArrayOf(), 875479061, false)
    }

    data object DefaultSentinel : Sentinel {
        override fun toString(): String = StringDecoder.decodeStringG(549186659, 2056798192, byteArrayOf(), -992551050, false)
    }
}
