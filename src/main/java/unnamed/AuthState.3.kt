/*
 * Authentication progress states: idle, a changed or completed auth result, or a public key
 * string.
 */
package unnamed

sealed interface AuthState {
    data object Idle : AuthState
    data class Change(val result: AuthResult) : AuthState
    data class Done(val result: AuthResult) : AuthState
    data class PublicKey(val key: String) : AuthState
}
