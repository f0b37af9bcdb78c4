/*
 * Carries either a successful value or an AuthError2 as an outcome.
 */
package unnamed

sealed interface SignResult2<out T> {
    data class Success<T>(val data: T) : SignResult2<T>
    data class Failure(val error: AuthError2) : SignResult2<Nothing>
}
