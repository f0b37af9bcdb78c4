/*
 * Signals an invalid auth state and carries a UiText reason, which resolve() returns.
 */
package unnamed

class AuthStateException(private val reason: UiText) : IllegalStateException(), Resolvable {
    override fun resolve() = reason
}
