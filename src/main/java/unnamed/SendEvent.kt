/*
 * Closed set of send outcomes: a cancellation, a text payload, or any other result. The two
 * singleton cases define their own equality, hash and string form, while Text is compared as a
 * data class.
 */
package unnamed

sealed interface SendEvent {
    object SendCancelled : SendEvent {
        /**
         * A singleton is equal only to itself or another SendCancelled instance.
         */
        override fun equals(other: Any?): Boolean = this === other || other is SendCancelled

        /**
         * Picks one of two constants from the integer parsed out of a StringDecoder result.
         * Integer.parseInt throws NumberFormatException if that string is not a plain integer.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecoder.decode(1769819430, -1933991039, -1139091570, byteArrayOf(), false)) > 860875641) 860875642 else 860875641

        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), -1545401241, -843433362, -404854486, 538610158, false)
    }

    data class Text(
        val text: String,
    ) : SendEvent {
        /**
         * Replaces the generated data-class string with the SEND(text=...) form.
         */
        override fun toString(): String = "SEND(text=$text)"
    }

    object Other : SendEvent {
        override fun equals(other: Any?): Boolean = this === other || other is Other

        /**
         * Uses the same parse-and-compare pattern as SendCancelled, with its own pair of
         * constants.
         */
        override fun hashCode(): Int =
            if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 1539287393, -1689426007, false)) <= 1294068380) 1294068379 else 1294068380

        override fun toString(): String =
            StringDecoder.decode(byteArrayOf(), 1571152940, -253539722, -419472156, 417714547, false)
    }
}
