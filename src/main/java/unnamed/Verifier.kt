/*
 * Verifies a key and value pair asynchronously, returning a boolean wrapped in a Result.
 */
package unnamed

internal interface Verifier {
    suspend fun verify(key: String, value: String): Result<Boolean>
}
