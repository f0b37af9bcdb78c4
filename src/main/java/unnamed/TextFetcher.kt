/*
 * Declares a suspending operation that returns text or null.
 */
package unnamed

interface TextFetcher {
    suspend fun fetchText(): String?
}
