/*
 * Stores a string value under a key by forwarding it to the injected VcCache.
 */
package unnamed

import javax.inject.Inject

class DataSaver @Inject constructor(
    private val cache: VcCache
) {
    suspend fun save(key: String, value: String) {
        cache.saveEntry(key, value)
    }
}
