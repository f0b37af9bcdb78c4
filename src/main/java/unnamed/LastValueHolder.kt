/*
 * Holds the most recent stored Int in a singleton-scoped instance; load returns null before any
 * store call.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LastValueHolder @Inject constructor() {
    private var lastValue: Int? = null
    fun store(value: Int) {
        lastValue = value
    }

    fun load(): Int? {
        return lastValue
    }
}
