/*
 * Keeps string-keyed values of any type in one in-memory map, filled by put, read by get and
 * emptied by clear.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountCache @Inject constructor() {

    fun put(
        key: String,
        value: Any?,
    ) {
        cache[key] = value
    }

    fun get(
        key: String,
    ) = run {
        // Gives null both for a missing key and for a key stored with null.
        cache[key]
    }

    fun clear() {
        cache.clear()
    }

    companion object {
        /**
         * Held in the companion object, so every instance shares this one map.
         */
        private val cache = HashMap<String, Any?>()
    }
}
