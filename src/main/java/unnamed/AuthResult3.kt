/*
 * Sealed auth outcome: a Pending singleton, or Success carrying a string result.
 */
package unnamed

sealed interface AuthResult3 {
    data object Pending : AuthResult3
    data class Success(val result: String) : AuthResult3
}
