/*
 * Suspend contract for checking, clearing and writing key-string cache entries.
 */
package unnamed

interface VcCache {
    suspend fun hasCache(): Boolean
    suspend fun clearCache()
    suspend fun hasEntry(key: String): Boolean
    suspend fun saveEntry(key: String, data: String)
}
