/*
 * Passes an authentication request straight to AuthManager and returns its Result unchanged.
 */
package unnamed

class NestedCoordinator(private val auth: AuthManager) {
    suspend fun requestAuth(authInfo: AuthInfo): kotlin.Result<AuthResult> =
        auth.authenticate(authInfo)
}
