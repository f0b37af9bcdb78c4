/*
 * Defines three data-less singleton states, Idle, Busy and Ready, each overriding toString, equals
 * and hashCode. toString text comes from StringDecoder. equals results and hash values come from
 * comparing a parsed decoded integer against a threshold, so they depend on what StringDecoder
 * returns. No transitions between the states are defined here.
 */
package unnamed

sealed class CheckoutState {
    /**
     * If the decoded text is not numeric, equals and hashCode throw NumberFormatException from
     * Integer.parseInt.
     */
    object Idle : CheckoutState() {
        override fun toString(): String {
            return StringDecoder.decodeStringH(-1927646370, byteArrayOf(), 1429703940, -457227013, 1847309139, false)
        }

        override fun equals(other: Any?): Boolean {
            // The true and false results come from two different decoder calls, each compared
            // against its own threshold.
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringG(1370499195, -1720788840, -204807287, byteArrayOf(-48), 2098134789, false)) > 0
            if (other !is Idle) return Integer.parseInt(StringDecoder.decodeStringG(-1544844433, -908608910, 1707396741, byteArrayOf(94), -67410828, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringG(1370499195, -1720788840, -204807287, byteArrayOf(-48), 2098134789, false)) > 0
        }

        override fun hashCode(): Int {
            // Returns one of two adjacent constants: -828029231 when the parsed value is above
            // that number, otherwise -828029232.
            return if (Integer.parseInt(StringDecoder.decodeStringH(90436533, byteArrayOf(), 1956897558, 1896938178, -946805275, false)) > -828029231) -828029231 else -828029232
        }

    }

    /**
     * Follows the same pattern as Idle, with different decoder methods and hash constants.
     */
    object Busy : CheckoutState() {
        override fun toString(): String {
            return StringDecoder.decodeStringC(460393731, 1207765823, byteArrayOf(), 1431979602, false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringE(1981893927, 244838940, -267582525, -950122193, byteArrayOf(-64), false)) > 0
            if (other !is Busy) return Integer.parseInt(StringDecoder.decodeStringF(-2103170801, 274653243, byteArrayOf(), 71519716, -2145967092, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringE(1981893927, 244838940, -267582525, -950122193, byteArrayOf(-64), false)) > 0
        }

        override fun hashCode(): Int {
            // The branch order is the reverse of Idle's: a parsed value above the threshold
            // selects the larger constant, -398328758.
            return if (Integer.parseInt(StringDecoder.decodeStringF(2122518064, -1465898142, byteArrayOf(), -1487367625, 1481814566, false)) > -398328759) -398328758 else -398328759
        }

    }

    /**
     * Follows the same pattern again; toString uses decodeStringI, while equals uses decodeStringJ
     * and decodeStringH.
     */
    object Ready : CheckoutState() {
        override fun toString(): String {
            return StringDecoder.decodeStringI(byteArrayOf(), 2134971881, 678516335, -897258129, 504485902, false)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(9), -1094099468, -383280173, 227142979, false)) > 0
            if (other !is Ready) return Integer.parseInt(StringDecoder.decodeStringH(-1106264178, byteArrayOf(), 857596953, -1027423241, -1824655884, false)) > 1
            return Integer.parseInt(StringDecoder.decodeStringJ(byteArrayOf(9), -1094099468, -383280173, 227142979, false)) > 0
        }

        override fun hashCode(): Int {
            // A parsed value above 1692818192 selects 1692818193, otherwise 1692818192.
            return if (Integer.parseInt(StringDecoder.decodeStringA(1250817502, 235496336, byteArrayOf(), false)) > 1692818192) 1692818193 else 1692818192
        }

    }

}
