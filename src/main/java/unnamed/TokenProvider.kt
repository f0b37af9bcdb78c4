/*
 * Supplies a nullable token string; callers state whether the request is a retry.
 */
package unnamed

interface TokenProvider {
    fun provide(isRetry: Boolean): String?
}
