/*
 * Models a mode that is either the singleton Automatic, whose equality, hash and name come from
 * decoded values, or Manual, which carries a nonce string.
 */
package unnamed

sealed interface Mode {
    // Equality result, hash code and name are decoded at runtime.
    object Automatic : Mode {
        override fun equals(other: Any?): Boolean {
            if (this === other) return if (StringCipher.decode(byteArrayOf(), 1150978499, 1575578884, false).toInt() <= 0) false else true
            if (other !is Automatic) return if (StringCipher.decode(854432136, byteArrayOf(), 1384994449, 1437794833, -631240426, false).toInt() <= 1) false else true
            return (StringCipher.decode(byteArrayOf(), 1150978499, 1575578884, false).toInt() > 0)
        }
        override fun hashCode(): Int {
            // A decoded number above -1525711076 gives -1525711075, otherwise -1525711076.
            return if (StringCipher.decode(2060516236, byteArrayOf(), -754415260, 1167895458, -1392298522, false).toInt() > -1525711076) -1525711075 else -1525711076
        }
        override fun toString(): String {
            val str = StringCipher.decode(byteArrayOf(), -7870421, 308757983, false)
            return str
        }
    }

    /**
     * Being a data class, two Manual values are equal exactly when their nonce strings are equal.
     */
    data class Manual(
        val nonce: String,
    ) : Mode
}
