/*
 * Closed set of auth choices: a manual one carrying a nonce, or unspecified.
 */
package unnamed

sealed interface AuthMethod2 {
    data class ManualAuth(
        val nonce: String
    ) : AuthMethod2 {
        override fun toString(): String = "Manual(nonce=$nonce)"
    }

    data object Unspecified : AuthMethod2
}
